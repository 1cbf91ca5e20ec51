/* Stand-in for the app's push server: register?regId=R&language=L adds a device, unregister?regId=R removes it. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistrationServer {
    public static final Map<String, String> devices = new ConcurrentHashMap<>();

    public static void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", RegistrationServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] query = exchange.getRequestURI().getQuery().split("[=&]");
        if (exchange.getRequestURI().getPath().endsWith("/unregister")) {
            devices.remove(query[1]);
        } else {
            devices.put(query[1], query[3]);
        }
        System.out.println(exchange.getRequestURI());
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
