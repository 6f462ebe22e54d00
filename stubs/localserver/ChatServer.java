/*
 * The reply is built from the last system message and the last user message, and each user message
 * counts as one turn; for example "2+3*4=?" is answered "2+3*4 = 14", and the response holds only
 * object and choices.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the AI chat service (chat.example:40725, the chat_ai_api_url of remote config),
 * reached through the base.local.server setting. Answers POST /v1/chat/completions in the format
 * the assistant parses, with a reply built from the request: a simple sum is worked out, any
 * other question is answered with its main words, its length and the turn of the conversation,
 * in the voice of the role the system message sets.
 */
public final class ChatServer {
    private static final List<String> STOP_WORDS = Arrays.asList("a", "an", "the", "is", "are", "of", "to", "in", "on",
            "and", "or", "what", "why", "how", "who", "do", "does", "i", "you", "me", "it");

    public void register(HttpServer server) {
        server.createContext("/v1/chat/completions", this::complete);
    }

    private void complete(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                LocalJson.send(exchange, 405, "{\"error\":\"POST only\"}");
                return;
            }
            JSONArray messages = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("messages");
            String role = "", question = "";
            int turns = 0;
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                if ("system".equals(message.getString("role"))) role = message.getString("content");
                if ("user".equals(message.getString("role"))) {
                    question = message.getString("content");
                    turns++;
                }
            }
            String answer = answer(role, question, turns);
            JSONObject body = new JSONObject().put("object", "chat.completion").put("choices", new JSONArray().put(
                    new JSONObject().put("index", 0).put("finish_reason", "stop")
                            .put("message", new JSONObject().put("role", "assistant").put("content", answer))));
            LocalJson.send(exchange, 200, body.toString());
        } catch (Exception e) {
            LocalJson.send(exchange, 400, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    static String answer(String role, String question, int turns) {
        String sum = question.replaceAll("[=?\\s]", "");
        if (sum.matches("-?\\d+(\\.\\d+)?([-+*/]\\d+(\\.\\d+)?)+")) return sum + " = " + calculate(sum);
        List<String> words = new ArrayList<>(Arrays.asList(question.toLowerCase().replaceAll("[^\\p{L}\\p{N}\\s]", " ").trim().split("\\s+")));
        words.removeIf(String::isEmpty);
        int count = words.size();
        words.removeIf(STOP_WORDS::contains);
        words.sort(Comparator.comparingInt(String::length).reversed());
        String topics = String.join(", ", words.subList(0, Math.min(3, words.size())));
        String voice = role.isEmpty() ? "" : role.replaceFirst("^You (are|help|suggest|plan|translate)\\s*", "").replaceAll("\\.$", "");
        return (voice.isEmpty() ? "" : "[" + voice + "] ") + "You asked about " + topics + " (" + count + " words). "
                + "This is question " + turns + " of our conversation.";
    }

    /**
     * Left-to-right with * and / before + and -.
     */
    private static String calculate(String sum) {
        List<Double> terms = new ArrayList<>();
        List<Character> ops = new ArrayList<>();
        int i = 0;
        char pending = '+';
        while (i < sum.length()) {
            int start = i;
            if (sum.charAt(i) == '-' && start == 0) i++;
            while (i < sum.length() && (Character.isDigit(sum.charAt(i)) || sum.charAt(i) == '.')) i++;
            double value = Double.parseDouble(sum.substring(start, i));
            if (pending == '*' || pending == '/') {
                double last = terms.remove(terms.size() - 1);
                terms.add(pending == '*' ? last * value : last / value);
            } else {
                terms.add(value);
                ops.add(pending);
            }
            if (i < sum.length()) pending = sum.charAt(i++);
        }
        double result = 0;
        for (int k = 0; k < terms.size(); k++) result += ops.get(k) == '-' ? -terms.get(k) : terms.get(k);
        return result == Math.rint(result) ? String.valueOf((long) result) : String.valueOf(result);
    }
}
