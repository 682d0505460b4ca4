// Stand-in for the wallet app's DID server (the real one is not to be had). JDK only.
// Run: java stubs/did/DidServer.java PORT DIR   (DIR keeps the registered public keys, one file per DID)
// POST /dids {"publicKey"} -> {"userId": sha-256 of the key, "did": "did:anam:<userId>"}
// POST /credentials {"did", "type", "name", "number"} -> credential signed with the server's EC key made at start:
// proof.signature = SHA256withECDSA of the text before ',"proof":' + '}'. Refusals: 4xx {"error": "..."}.
import com.sun.net.httpserver.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.util.*;
import java.util.regex.*;

public class DidServer {
    // String members of a flat JSON object, left JSON-escaped (copied into answers as they are)
    static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    static Path dir;
    static KeyPair issuerKey;
    static String issuerDid;

    static class Refused extends Exception {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
    }

    public static void main(String[] args) throws Exception {
        dir = Files.createDirectories(Path.of(args[1]));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        issuerKey = generator.generateKeyPair();
        issuerDid = "did:anam:" + hash(issuerKey.getPublic().getEncoded());
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", DidServer::handle);
        server.start();
    }

    static void handle(HttpExchange ex) throws java.io.IOException {
        int code = 200;
        String out;
        try {
            Map<String, String> in = new HashMap<>();
            Matcher m = FIELD.matcher(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) in.put(m.group(1), m.group(2));
            String path = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            if (path.equals("POST /dids")) out = register(in);
            else if (path.equals("POST /credentials")) out = issue(in);
            else throw new Refused(404, "no such endpoint");
        } catch (Exception e) {
            code = e instanceof Refused r ? r.code : 500;
            out = "{\"error\":\"" + e.getMessage() + "\"}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (var os = ex.getResponseBody()) { os.write(bytes); }
    }

    static String register(Map<String, String> in) throws Exception {
        String userId = hash(require(in, "publicKey").getBytes(StandardCharsets.UTF_8));
        Files.writeString(dir.resolve(userId), in.get("publicKey"));
        return "{\"userId\":\"" + userId + "\",\"did\":\"did:anam:" + userId + "\"}";
    }

    static String issue(Map<String, String> in) throws Exception {
        for (String field : List.of("did", "type", "name", "number")) require(in, field);
        String did = in.get("did");
        if (!did.matches("did:anam:[0-9a-f]{64}") || !Files.exists(dir.resolve(did.substring(9)))) {
            throw new Refused(404, "unknown DID");
        }
        String credential = String.format("{\"id\":\"urn:uuid:%s\",\"type\":\"%s\",\"issuer\":\"%s\",\"issuanceDate\":\"%s\","
                + "\"credentialSubject\":{\"id\":\"%s\",\"name\":\"%s\",\"number\":\"%s\"}", UUID.randomUUID(),
                in.get("type"), issuerDid, Instant.now(), did, in.get("name"), in.get("number"));
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(issuerKey.getPrivate());
        signature.update((credential + "}").getBytes(StandardCharsets.UTF_8));
        return credential + String.format(",\"proof\":{\"verificationMethod\":\"%s#key-1\",\"publicKey\":\"%s\",\"signature\":\"%s\"}}",
                issuerDid, base64(issuerKey.getPublic().getEncoded()), base64(signature.sign()));
    }

    static String require(Map<String, String> in, String field) throws Refused {
        String value = in.get(field);
        if (value == null || value.isBlank()) throw new Refused(400, "missing field: " + field);
        return value;
    }

    static String hash(byte[] bytes) throws NoSuchAlgorithmException {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    static String base64(byte[] bytes) { return Base64.getEncoder().encodeToString(bytes); }
}
