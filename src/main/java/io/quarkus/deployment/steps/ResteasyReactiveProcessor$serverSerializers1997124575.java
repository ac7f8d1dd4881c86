/*
 * Creates the server serialiser registry, stores it under proxykey89, then registers twenty
 * built-in writers and ten built-in readers in it. Every registration follows one pattern. It
 * fetches the BeanContainer under proxykey83 and builds a factory for a handler class. It stores
 * that factory under the next key from proxykey91 to proxykey120 and reads it back as the
 * BeanFactory of a new ResourceWriter or ResourceReader. It then sets media types, the built-in
 * flag, the priority and sometimes a SERVER constraint, and registers the entry against a Java
 * type name. setupDeployment later reads the registry under proxykey89, so this step must run
 * first, and proxykey83 must already hold a BeanContainer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.RuntimeType;

import java.util.Collections;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Every registration below reads the registry back from proxykey89 instead of keeping a
        // local reference, so this put must come before all of them.
        context.putValue("proxykey89", recorder.createServerSerialisers());

        BeanContainer vertxBufferContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey91", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                vertxBufferContainer));
        ResourceWriter vertxBufferWriter = new ResourceWriter();
        // Collections.singletonList gives an immutable one-element list, here holding the wildcard
        // media type.
        vertxBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        vertxBufferWriter.setFactory((BeanFactory) context.getValue("proxykey91"));
        vertxBufferWriter.setBuiltin(true);
        // RuntimeType.valueOf("SERVER") resolves to RuntimeType.SERVER. A misspelled name would
        // throw IllegalArgumentException and stop startup in this step.
        vertxBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        // Priorities.USER is 5000, and every entry in this step uses that same value.
        vertxBufferWriter.setPriority(Priorities.USER);
        Serialisers vertxBufferSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(vertxBufferSerialisers,
                "io.vertx.core.buffer.Buffer",
                vertxBufferWriter);

        BeanContainer mutinyBufferContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey92", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                mutinyBufferContainer));
        ResourceWriter mutinyBufferWriter = new ResourceWriter();
        mutinyBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyBufferWriter.setFactory((BeanFactory) context.getValue("proxykey92"));
        mutinyBufferWriter.setBuiltin(true);
        mutinyBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyBufferWriter.setPriority(Priorities.USER);
        Serialisers mutinyBufferSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(mutinyBufferSerialisers,
                "io.vertx.mutiny.core.buffer.Buffer",
                mutinyBufferWriter);

        BeanContainer vertxAsyncFileContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey93", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                vertxAsyncFileContainer));
        ResourceWriter vertxAsyncFileWriter = new ResourceWriter();
        vertxAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        vertxAsyncFileWriter.setFactory((BeanFactory) context.getValue("proxykey93"));
        vertxAsyncFileWriter.setBuiltin(true);
        vertxAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        vertxAsyncFileWriter.setPriority(Priorities.USER);
        Serialisers vertxAsyncFileSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(vertxAsyncFileSerialisers,
                "io.vertx.core.file.AsyncFile",
                vertxAsyncFileWriter);

        BeanContainer mutinyAsyncFileContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey94", recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                mutinyAsyncFileContainer));
        ResourceWriter mutinyAsyncFileWriter = new ResourceWriter();
        mutinyAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        mutinyAsyncFileWriter.setFactory((BeanFactory) context.getValue("proxykey94"));
        mutinyAsyncFileWriter.setBuiltin(true);
        mutinyAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyAsyncFileWriter.setPriority(Priorities.USER);
        Serialisers mutinyAsyncFileSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(mutinyAsyncFileSerialisers,
                "io.vertx.mutiny.core.file.AsyncFile",
                mutinyAsyncFileWriter);

        // This entry is a reader, not a writer: QuarkusServerPathBodyHandler is registered for
        // java.nio.file.Path with its factory under proxykey95. Path also gets a separate writer
        // later, ServerPathBodyHandler under proxykey110, so two different handler classes cover
        // the two directions.
        BeanContainer quarkusPathContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey95", recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                quarkusPathContainer));
        ResourceReader quarkusPathReader = new ResourceReader();
        quarkusPathReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        quarkusPathReader.setFactory((BeanFactory) context.getValue("proxykey95"));
        quarkusPathReader.setBuiltin(true);
        quarkusPathReader.setConstraint(RuntimeType.valueOf("SERVER"));
        quarkusPathReader.setPriority(Priorities.USER);
        Serialisers quarkusPathSerialisers = (Serialisers) context.getValue("proxykey89");
        // registerReader puts the entry on the reader side of the same registry that
        // registerWriter fills.
        recorder.registerReader(quarkusPathSerialisers,
                "java.nio.file.Path",
                quarkusPathReader);

        // ServerStringMessageBodyHandler backs five writers here (String, Number, Boolean,
        // Character and Object) and the String reader. Each use calls recorder.factory again and
        // stores the result under its own key; for this String writer the key is proxykey96. This
        // writer is limited to text/plain.
        BeanContainer stringWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey96", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                stringWriterContainer));
        ResourceWriter stringWriter = new ResourceWriter();
        stringWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        stringWriter.setFactory((BeanFactory) context.getValue("proxykey96"));
        stringWriter.setBuiltin(true);
        // This entry has no setConstraint call, unlike the Vert.x and Path entries above. From
        // here on, only the final text/plain Object reader sets one.
        stringWriter.setPriority(Priorities.USER);
        Serialisers stringWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(stringWriterSerialisers,
                "java.lang.String",
                stringWriter);

        // java.lang.Number writer, limited to text/plain, with a fresh factory for the same string
        // handler class stored under proxykey97.
        BeanContainer numberWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey97", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                numberWriterContainer));
        ResourceWriter numberWriter = new ResourceWriter();
        numberWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberWriter.setFactory((BeanFactory) context.getValue("proxykey97"));
        numberWriter.setBuiltin(true);
        numberWriter.setPriority(Priorities.USER);
        Serialisers numberWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(numberWriterSerialisers,
                "java.lang.Number",
                numberWriter);

        // java.lang.Boolean writer, again using the string handler class, limited to text/plain,
        // with its factory under proxykey98. Boolean reading is handled by a different class,
        // ServerBooleanMessageBodyHandler, under proxykey113.
        BeanContainer booleanWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey98", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                booleanWriterContainer));
        ResourceWriter booleanWriter = new ResourceWriter();
        booleanWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanWriter.setFactory((BeanFactory) context.getValue("proxykey98"));
        booleanWriter.setBuiltin(true);
        booleanWriter.setPriority(Priorities.USER);
        Serialisers booleanWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(booleanWriterSerialisers,
                "java.lang.Boolean",
                booleanWriter);

        // java.lang.Character writer, text/plain only, with its factory under proxykey99. Its
        // reader counterpart uses ServerCharacterMessageBodyHandler under proxykey114.
        BeanContainer characterWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey99", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                characterWriterContainer));
        ResourceWriter characterWriter = new ResourceWriter();
        characterWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterWriter.setFactory((BeanFactory) context.getValue("proxykey99"));
        characterWriter.setBuiltin(true);
        characterWriter.setPriority(Priorities.USER);
        Serialisers characterWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(characterWriterSerialisers,
                "java.lang.Character",
                characterWriter);

        BeanContainer objectWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey100", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                objectWriterContainer));
        ResourceWriter objectWriter = new ResourceWriter();
        objectWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        objectWriter.setFactory((BeanFactory) context.getValue("proxykey100"));
        objectWriter.setBuiltin(true);
        objectWriter.setPriority(Priorities.USER);
        Serialisers objectWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(objectWriterSerialisers,
                "java.lang.Object",
                objectWriter);

        // "[C" is the JVM binary name of char[], the form Class.getName returns.
        // ServerCharArrayMessageBodyHandler writes it, text/plain only, with its factory under
        // proxykey101.
        BeanContainer charArrayWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey101", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                charArrayWriterContainer));
        ResourceWriter charArrayWriter = new ResourceWriter();
        charArrayWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));
        charArrayWriter.setFactory((BeanFactory) context.getValue("proxykey101"));
        charArrayWriter.setBuiltin(true);
        charArrayWriter.setPriority(Priorities.USER);
        Serialisers charArrayWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(charArrayWriterSerialisers,
                "[C",
                charArrayWriter);

        BeanContainer byteArrayWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey102", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                byteArrayWriterContainer));
        ResourceWriter byteArrayWriter = new ResourceWriter();
        byteArrayWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayWriter.setFactory((BeanFactory) context.getValue("proxykey102"));
        byteArrayWriter.setBuiltin(true);
        byteArrayWriter.setPriority(Priorities.USER);
        Serialisers byteArrayWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(byteArrayWriterSerialisers,
                "[B",
                byteArrayWriter);

        // ServerFormUrlEncodedProvider writes jakarta.ws.rs.core.MultivaluedMap only as
        // application/x-www-form-urlencoded, with its factory under proxykey103.
        BeanContainer formWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey103", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                formWriterContainer));
        ResourceWriter formWriter = new ResourceWriter();
        formWriter.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        formWriter.setFactory((BeanFactory) context.getValue("proxykey103"));
        formWriter.setBuiltin(true);
        formWriter.setPriority(Priorities.USER);
        Serialisers formWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(formWriterSerialisers,
                "jakarta.ws.rs.core.MultivaluedMap",
                formWriter);

        BeanContainer inputStreamWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey104", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                inputStreamWriterContainer));
        ResourceWriter inputStreamWriter = new ResourceWriter();
        inputStreamWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamWriter.setFactory((BeanFactory) context.getValue("proxykey104"));
        inputStreamWriter.setBuiltin(true);
        inputStreamWriter.setPriority(Priorities.USER);
        Serialisers inputStreamWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(inputStreamWriterSerialisers,
                "java.io.InputStream",
                inputStreamWriter);

        BeanContainer streamingOutputContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey105", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                streamingOutputContainer));
        ResourceWriter streamingOutputWriter = new ResourceWriter();
        streamingOutputWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        streamingOutputWriter.setFactory((BeanFactory) context.getValue("proxykey105"));
        streamingOutputWriter.setBuiltin(true);
        streamingOutputWriter.setPriority(Priorities.USER);
        Serialisers streamingOutputSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(streamingOutputSerialisers,
                "jakarta.ws.rs.core.StreamingOutput",
                streamingOutputWriter);

        BeanContainer readerWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey106", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                readerWriterContainer));
        ResourceWriter readerWriter = new ResourceWriter();
        readerWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerWriter.setFactory((BeanFactory) context.getValue("proxykey106"));
        readerWriter.setBuiltin(true);
        readerWriter.setPriority(Priorities.USER);
        Serialisers readerWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(readerWriterSerialisers,
                "java.io.Reader",
                readerWriter);

        // java.io.File writer using ServerFileBodyHandler under proxykey107. Reading File uses a
        // different class, QuarkusServerFileBodyHandler, under proxykey118.
        BeanContainer fileWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey107", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                fileWriterContainer));
        ResourceWriter fileWriter = new ResourceWriter();
        fileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        fileWriter.setFactory((BeanFactory) context.getValue("proxykey107"));
        fileWriter.setBuiltin(true);
        fileWriter.setPriority(Priorities.USER);
        Serialisers fileWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(fileWriterSerialisers,
                "java.io.File",
                fileWriter);

        BeanContainer filePartContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey108", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                filePartContainer));
        ResourceWriter filePartWriter = new ResourceWriter();
        filePartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        filePartWriter.setFactory((BeanFactory) context.getValue("proxykey108"));
        filePartWriter.setBuiltin(true);
        filePartWriter.setPriority(Priorities.USER);
        Serialisers filePartSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(filePartSerialisers,
                "org.jboss.resteasy.reactive.FilePart",
                filePartWriter);

        // MultipartMessageBodyWriter writes MultipartFormDataOutput only as multipart/form-data,
        // with its factory under proxykey109.
        BeanContainer multipartContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey109", recorder.factory(
                "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                multipartContainer));
        ResourceWriter multipartWriter = new ResourceWriter();
        multipartWriter.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        multipartWriter.setFactory((BeanFactory) context.getValue("proxykey109"));
        multipartWriter.setBuiltin(true);
        multipartWriter.setPriority(Priorities.USER);
        Serialisers multipartSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(multipartSerialisers,
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput",
                multipartWriter);

        // java.nio.file.Path writer using ServerPathBodyHandler under proxykey110. It sits beside
        // the Path reader registered near the top of this step.
        BeanContainer pathWriterContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey110", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                pathWriterContainer));
        ResourceWriter pathWriter = new ResourceWriter();
        pathWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathWriter.setFactory((BeanFactory) context.getValue("proxykey110"));
        pathWriter.setBuiltin(true);
        pathWriter.setPriority(Priorities.USER);
        Serialisers pathWriterSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(pathWriterSerialisers,
                "java.nio.file.Path",
                pathWriter);

        // org.jboss.resteasy.reactive.PathPart writer using ServerPathPartBodyHandler under
        // proxykey111. It is the last writer; every remaining entry is a reader.
        BeanContainer pathPartContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey111", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                pathPartContainer));
        ResourceWriter pathPartWriter = new ResourceWriter();
        pathPartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));
        pathPartWriter.setFactory((BeanFactory) context.getValue("proxykey111"));
        pathPartWriter.setBuiltin(true);
        pathPartWriter.setPriority(Priorities.USER);
        Serialisers pathPartSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerWriter(pathPartSerialisers,
                "org.jboss.resteasy.reactive.PathPart",
                pathPartWriter);

        BeanContainer stringReaderContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey112", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                stringReaderContainer));
        ResourceReader stringReader = new ResourceReader();
        stringReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        stringReader.setFactory((BeanFactory) context.getValue("proxykey112"));
        stringReader.setBuiltin(true);
        stringReader.setPriority(Priorities.USER);
        Serialisers stringReaderSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(stringReaderSerialisers,
                "java.lang.String",
                stringReader);

        // java.lang.Boolean reader using ServerBooleanMessageBodyHandler, text/plain only, with
        // its factory under proxykey113.
        BeanContainer booleanReaderContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey113", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                booleanReaderContainer));
        ResourceReader booleanReader = new ResourceReader();
        booleanReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        booleanReader.setFactory((BeanFactory) context.getValue("proxykey113"));
        booleanReader.setBuiltin(true);
        booleanReader.setPriority(Priorities.USER);
        Serialisers booleanReaderSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(booleanReaderSerialisers,
                "java.lang.Boolean",
                booleanReader);

        // java.lang.Character reader using ServerCharacterMessageBodyHandler, text/plain only,
        // with its factory under proxykey114.
        BeanContainer characterReaderContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey114", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                characterReaderContainer));
        ResourceReader characterReader = new ResourceReader();
        characterReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        characterReader.setFactory((BeanFactory) context.getValue("proxykey114"));
        characterReader.setBuiltin(true);
        characterReader.setPriority(Priorities.USER);
        Serialisers characterReaderSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(characterReaderSerialisers,
                "java.lang.Character",
                characterReader);

        // java.lang.Number reader using ServerNumberMessageBodyHandler, text/plain only, with its
        // factory under proxykey115.
        BeanContainer numberReaderContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey115", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                numberReaderContainer));
        ResourceReader numberReader = new ResourceReader();
        numberReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        numberReader.setFactory((BeanFactory) context.getValue("proxykey115"));
        numberReader.setBuiltin(true);
        numberReader.setPriority(Priorities.USER);
        Serialisers numberReaderSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(numberReaderSerialisers,
                "java.lang.Number",
                numberReader);

        BeanContainer inputStreamReaderContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey116", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                inputStreamReaderContainer));
        ResourceReader inputStreamReader = new ResourceReader();
        inputStreamReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        inputStreamReader.setFactory((BeanFactory) context.getValue("proxykey116"));
        inputStreamReader.setBuiltin(true);
        inputStreamReader.setPriority(Priorities.USER);
        Serialisers inputStreamReaderSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(inputStreamReaderSerialisers,
                "java.io.InputStream",
                inputStreamReader);

        BeanContainer readerReaderContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey117", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                readerReaderContainer));
        ResourceReader readerReader = new ResourceReader();
        readerReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        readerReader.setFactory((BeanFactory) context.getValue("proxykey117"));
        readerReader.setBuiltin(true);
        readerReader.setPriority(Priorities.USER);
        Serialisers readerReaderSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(readerReaderSerialisers,
                "java.io.Reader",
                readerReader);

        BeanContainer quarkusFileContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey118", recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                quarkusFileContainer));
        ResourceReader quarkusFileReader = new ResourceReader();
        quarkusFileReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        quarkusFileReader.setFactory((BeanFactory) context.getValue("proxykey118"));
        quarkusFileReader.setBuiltin(true);
        quarkusFileReader.setPriority(Priorities.USER);
        Serialisers quarkusFileSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(quarkusFileSerialisers,
                "java.io.File",
                quarkusFileReader);

        BeanContainer byteArrayReaderContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey119", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                byteArrayReaderContainer));
        ResourceReader byteArrayReader = new ResourceReader();
        byteArrayReader.setMediaTypeStrings(Collections.singletonList("*/*"));
        byteArrayReader.setFactory((BeanFactory) context.getValue("proxykey119"));
        byteArrayReader.setBuiltin(true);
        byteArrayReader.setPriority(Priorities.USER);
        Serialisers byteArrayReaderSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(byteArrayReaderSerialisers,
                "[B",
                byteArrayReader);

        // Last entry: ServerDefaultTextPlainBodyHandler reads java.lang.Object from text/plain,
        // with its factory under proxykey120. Apart from the Path reader, it is the only reader
        // with a SERVER constraint.
        BeanContainer textPlainContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey120", recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                textPlainContainer));
        ResourceReader textPlainReader = new ResourceReader();
        textPlainReader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        textPlainReader.setFactory((BeanFactory) context.getValue("proxykey120"));
        textPlainReader.setBuiltin(true);
        textPlainReader.setConstraint(RuntimeType.valueOf("SERVER"));
        textPlainReader.setPriority(Priorities.USER);
        Serialisers textPlainSerialisers = (Serialisers) context.getValue("proxykey89");
        recorder.registerReader(textPlainSerialisers,
                "java.lang.Object",
                textPlainReader);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
