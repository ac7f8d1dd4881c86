/*
 * Starts the Quarkus application and drives the /parse endpoints over HTTP with REST Assured,
 * checking the greeting, text extraction from bundled PDF and ODT resources, and rejection of
 * other content types.
 */
package org.acme.tika;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

import java.io.InputStream;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;

@QuarkusTest
public class TikaParserResourceTest {

    @Test
    public void helloAnswersGreeting() {
        given()
                .when().get("/parse")
                .then()
                .statusCode(200)
                .body(is("Hello Tika"));
    }

    @Test
    public void extractsTextOfPdfAndOdt() throws Exception {
        // Each sample's response must contain its known sentence.
        extract("sample.pdf", "application/pdf", "The quick brown fox jumps over the lazy dog.");
        extract("sample.odt", "application/vnd.oasis.opendocument.text", "Tika reads OpenDocument text too.");
    }

    @Test
    public void otherContentTypeIsUnsupported() {
        // text/plain is outside the @Consumes list, so JAX-RS replies 415 Unsupported Media Type.
        given()
                .contentType("text/plain")
                .body("plain text")
                .when().post("/parse/text")
                .then()
                .statusCode(415);
    }

    private void extract(String resource, String contentType, String expected) throws Exception {
        // The resource stream is closed after the request, and a missing resource leaves document
        // null and fails the test.
        try (InputStream document = getClass().getClassLoader().getResourceAsStream(resource)) {
            given()
                    .contentType(contentType)
                    .body(document.readAllBytes())
                    .when().post("/parse/text")
                    .then()
                    .statusCode(200)
                    .body(containsString(expected));
        }
    }
}
