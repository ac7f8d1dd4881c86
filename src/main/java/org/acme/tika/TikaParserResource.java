/*
 * Serves /parse: a POST turns a PDF or OpenDocument text body into plain text via the injected
 * Tika parser, and a GET returns a fixed greeting.
 */
package org.acme.tika;

import io.quarkus.tika.TikaParser;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.io.InputStream;

@Path("/parse")
public class TikaParserResource {

    @Inject
    TikaParser parser;

    /**
     * Requests with any other content type never reach this method.
     */
    @POST
    @Path("/text")
    @Consumes({ "application/pdf", "application/vnd.oasis.opendocument.text" })
    @Produces(MediaType.TEXT_PLAIN)
    public String extractText(InputStream stream) {
        return parser.getText(stream);
    }

    @GET
    @Path("/")
    @Produces(MediaType.TEXT_PLAIN)
    public String hello() {
        return "Hello Tika";
    }
}
