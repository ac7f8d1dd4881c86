/*
 * Assembles the DeploymentInfo for the single REST resource class, then turns it into the running
 * deployment and its HTTP handlers. Factories for the security exception mappers, the init bean
 * and the application are created first and stored in the shared context, then read back while the
 * model is built. This step needs setupEndpoints for the resource factory and invokers
 * (proxykey122, proxykey124 and proxykey125) and serverSerializers for the registry (proxykey89).
 * runtimeConfiguration and configureHandlers read the deployment it stores under proxykey139.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;

import jakarta.ws.rs.Priorities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            BeanContainer unauthorizedContainer = (BeanContainer) context.getValue("proxykey83");
            // The five exception mapper factories go under proxykey127 to proxykey131 and are read
            // back further down when the matching ResourceExceptionMapper objects are built. Each
            // key must stay paired with its class name.
            context.putValue("proxykey127", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle",
                    unauthorizedContainer));
            BeanContainer forbiddenContainer = (BeanContainer) context.getValue("proxykey83");
            context.putValue("proxykey128", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
                    forbiddenContainer));
            BeanContainer authFailedContainer = (BeanContainer) context.getValue("proxykey83");
            context.putValue("proxykey129", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle",
                    authFailedContainer));
            BeanContainer authRedirectContainer = (BeanContainer) context.getValue("proxykey83");
            context.putValue("proxykey130", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
                    authRedirectContainer));
            BeanContainer authCompletionContainer = (BeanContainer) context.getValue("proxykey83");
            context.putValue("proxykey131", recorder.factory(
                    "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
                    authCompletionContainer));
            BeanContainer initContainer = (BeanContainer) context.getValue("proxykey83");
            // This factory is read back from proxykey132 and passed to createDeployment as its
            // init factory.
            context.putValue("proxykey132", recorder.factory(
                    "io.quarkus.rest.runtime.__QuarkusInit",
                    initContainer));
            // Stored under proxykey134, then read back as a Function and set as the client proxy
            // unwrapper.
            context.putValue("proxykey134", recorder.clientProxyUnwrapper());

            // If jakarta.ws.rs.core.Application is absent, ClassNotFoundException is thrown; the
            // outer catch rethrows it unchanged.
            Class applicationClass =
                    Class.forName("jakarta.ws.rs.core.Application",
                            true,
                            Thread.currentThread().getContextClassLoader());
            // The result is later cast to Supplier and set as the application supplier.
            context.putValue("proxykey136", recorder.handleApplication(applicationClass, true));

            BeanContainer factoryCreatorContainer = (BeanContainer) context.getValue("proxykey83");
            // Read back from proxykey137 as a Function and set as the factory creator on
            // DeploymentInfo.
            context.putValue("proxykey137", recorder.factoryCreator(factoryCreatorContainer));
            DeploymentInfo info = new DeploymentInfo();
            info.setClientProxyUnwrapper((Function) context.getValue("proxykey134"));
            // A capacity of one matches the single resource class added below.
            ArrayList resourceClasses = new ArrayList(1);
            ResourceClass resourceClass = new ResourceClass();
            // The TikaParserResource factory that setupEndpoints stored under proxykey122.
            resourceClass.setFactory((BeanFactory) context.getValue("proxykey122"));
            resourceClass.setPath("/parse");
            // This one HashSet instance is passed to the class path parameters, to both method
            // constructors and to both setFileFormNames calls.
            HashSet emptySet = new HashSet();
            resourceClass.setPathParameters(emptySet);
            resourceClass.setClassLevelExceptionMappers(new HashMap<>());
            resourceClass.setFormParamRequired(false);

            // The annotation names for extractText are kept as plain strings in a HashSet, so
            // their order is not kept.
            HashSet extractTextAnnotations = new HashSet();
            extractTextAnnotations.add("jakarta.ws.rs.Consumes");
            extractTextAnnotations.add("jakarta.ws.rs.POST");
            extractTextAnnotations.add("jakarta.ws.rs.Produces");
            extractTextAnnotations.add("jakarta.ws.rs.Path");
            // This single empty list goes to both methods and to DeploymentInfo as the locatable
            // resource classes.
            ArrayList locatableResourceClasses = new ArrayList();
            String[] extractTextProduces = new String[1];
            extractTextProduces[0] = "text/plain;charset=UTF-8";
            ParameterType bodyType = ParameterType.valueOf("BODY");
            // The one body parameter, "stream", of type java.io.InputStream;
            // "Ljava/io/InputStream;" is its JVM type descriptor.
            ServerMethodParameter streamParameter =
                    new ServerMethodParameter("stream",
                            "java.io.InputStream",
                            "java.io.InputStream",
                            "java.io.InputStream",
                            bodyType,
                            true,
                            "Ljava/io/InputStream;",
                            null,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            null);
            streamParameter.partFileName = null;
            MethodParameter[] extractTextParameters = new MethodParameter[1];
            extractTextParameters[0] = streamParameter;
            // extractText accepts two request media types: PDF and OpenDocument text.
            String[] extractTextConsumes = new String[2];
            extractTextConsumes[0] = "application/pdf";
            extractTextConsumes[1] = "application/vnd.oasis.opendocument.text";
            Supplier extractTextInvoker = (Supplier) context.getValue("proxykey124");
            // With application path "/" and class path "/parse", Jakarta REST path joining gives
            // POST /parse/text for this method. "Ljava/lang/String;" is the return type
            // descriptor. The invoker comes from setupEndpoints under proxykey124.
            ServerResourceMethod extractTextMethod = new ServerResourceMethod("POST",
                    "/text",
                    extractTextProduces,
                    null,
                    extractTextConsumes,
                    emptySet,
                    "extractText",
                    "Ljava/lang/String;",
                    "java.lang.String",
                    extractTextParameters,
                    true,
                    false,
                    false,
                    false,
                    null,
                    extractTextInvoker,
                    extractTextAnnotations,
                    locatableResourceClasses,
                    null,
                    false);
            extractTextMethod.setRunOnVirtualThread(false);
            extractTextMethod.setFileFormNames(emptySet);

            HashSet helloAnnotations = new HashSet();
            helloAnnotations.add("jakarta.ws.rs.GET");
            helloAnnotations.add("jakarta.ws.rs.Produces");
            helloAnnotations.add("jakarta.ws.rs.Path");
            String[] helloProduces = new String[1];
            helloProduces[0] = "text/plain;charset=UTF-8";
            MethodParameter[] helloParameters = new MethodParameter[0];
            Supplier helloInvoker = (Supplier) context.getValue("proxykey125");
            // The empty method path means hello answers GET /parse. It takes no parameters,
            // declares no consumed media type, and uses the invoker under proxykey125.
            ServerResourceMethod helloMethod = new ServerResourceMethod("GET",
                    "",
                    helloProduces,
                    null,
                    null,
                    emptySet,
                    "hello",
                    "Ljava/lang/String;",
                    "java.lang.String",
                    helloParameters,
                    true,
                    false,
                    false,
                    false,
                    null,
                    helloInvoker,
                    helloAnnotations,
                    locatableResourceClasses,
                    null,
                    false);
            helloMethod.setRunOnVirtualThread(false);
            helloMethod.setFileFormNames(emptySet);
            // Methods are appended in this order: extractText first, then hello.
            List methods = resourceClass.getMethods();
            methods.add(extractTextMethod);
            methods.add(helloMethod);
            resourceClass.setClassName("org.acme.tika.TikaParserResource");
            resourceClass.setPerRequestResource(false);
            resourceClasses.add(resourceClass);
            info.setResourceClasses(resourceClasses);
            info.setCtxResolvers(new ContextResolvers());
            info.setResumeOn404(false);
            // The only global handler customizer is the security context override customizer.
            info.setGlobalHandlerCustomizers(
                    Collections.singletonList(new SecurityContextOverrideHandler.Customizer()));
            info.setFeatures(new Features());
            info.setApplicationPath("/");
            // The application supplier is the value handleApplication produced above under
            // proxykey136.
            info.setApplicationSupplier((Supplier) context.getValue("proxykey136"));

            // ExceptionMapping collects three things: predicates for blocking problems, mappers
            // keyed by exception class name, and exception names to unwrap.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate blockingOperationPredicate =
                    new ExceptionMapping.ExceptionTypePredicate();
            // Both predicate classes are loaded eagerly. If either is absent, the whole step fails
            // through sneakyThrow.
            blockingOperationPredicate.setThrowable(
                    Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException",
                            true,
                            Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate =
                    new ExceptionMapping.ExceptionTypePredicate();
            blockingNotAllowedPredicate.setThrowable(
                    Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException",
                            true,
                            Thread.currentThread().getContextClassLoader()));
            List blockingProblemPredicates = exceptionMapping.getBlockingProblemPredicates();
            blockingProblemPredicates.add(blockingOperationPredicate);
            blockingProblemPredicates.add(blockingNotAllowedPredicate);

            ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper();
            unauthorizedMapper.setFactory((BeanFactory) context.getValue("proxykey127"));
            // These class names repeat the strings passed to recorder.factory above and must be
            // changed together with them.
            unauthorizedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle");
            // Each security mapper has priority Priorities.USER + 1, one above the built-in
            // serialiser priority of Priorities.USER.
            unauthorizedMapper.setPriority(Priorities.USER + 1);
            ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper();
            forbiddenMapper.setFactory((BeanFactory) context.getValue("proxykey128"));
            forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            forbiddenMapper.setPriority(Priorities.USER + 1);
            ResourceExceptionMapper authFailedMapper = new ResourceExceptionMapper();
            authFailedMapper.setFactory((BeanFactory) context.getValue("proxykey129"));
            authFailedMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle");
            authFailedMapper.setPriority(Priorities.USER + 1);
            ResourceExceptionMapper authRedirectMapper = new ResourceExceptionMapper();
            authRedirectMapper.setFactory((BeanFactory) context.getValue("proxykey130"));
            authRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            authRedirectMapper.setPriority(Priorities.USER + 1);
            ResourceExceptionMapper authCompletionMapper = new ResourceExceptionMapper();
            authCompletionMapper.setFactory((BeanFactory) context.getValue("proxykey131"));
            authCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            authCompletionMapper.setPriority(Priorities.USER + 1);
            // Mapper keys are class names as strings, unlike the blocking predicates, which hold
            // loaded Class objects.
            Map mappers = exceptionMapping.getMappers();
            mappers.put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
            mappers.put("io.quarkus.security.ForbiddenException", forbiddenMapper);
            mappers.put("io.quarkus.security.AuthenticationFailedException", authFailedMapper);
            mappers.put("io.quarkus.security.AuthenticationRedirectException", authRedirectMapper);
            mappers.put("io.quarkus.security.AuthenticationCompletionException", authCompletionMapper);
            Set unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
            // The two wrapper exception names listed for unwrapping are also plain strings.
            unwrappedExceptions.add("jakarta.transaction.RollbackException");
            unwrappedExceptions.add("io.quarkus.arc.ArcUndeclaredThrowableException");
            info.setExceptionMapping(exceptionMapping);
            // The registry from serverSerializers under proxykey89 is cast here to
            // ServerSerialisers, so that step must already have run.
            info.setSerialisers((ServerSerialisers) context.getValue("proxykey89"));
            // This is consistent with LaunchMode NORMAL, which is passed to createDeployment
            // below.
            info.setDevelopmentMode(false);
            info.setParamConverterProviders(new ParamConverterProviders());
            info.setFactoryCreator((Function) context.getValue("proxykey137"));
            info.setLocatableResourceClasses(locatableResourceClasses);
            info.setDynamicFeatures(new DynamicFeatures());

            ResourceInterceptors interceptors = new ResourceInterceptors();
            // Response filters use the Reversed container variant, request filters use
            // PreMatchInterceptorContainer, and reader and writer interceptors use plain
            // containers.
            interceptors.setContainerResponseFilters(new InterceptorContainer.Reversed());
            interceptors.setWriterInterceptors(new InterceptorContainer());
            interceptors.setContainerRequestFilters(new PreMatchInterceptorContainer());
            interceptors.setReaderInterceptors(new InterceptorContainer());
            info.setInterceptors(interceptors);

            // These sizes are literals in this step, not read from runtime configuration.
            // minChunkSize and outputBufferSize share the value 8191.
            ResteasyReactiveConfig reactiveConfig = new ResteasyReactiveConfig();
            reactiveConfig.setDefaultProduces(true);
            reactiveConfig.setSingleDefaultProduces(true);
            reactiveConfig.setMinChunkSize(8191);
            reactiveConfig.setOutputBufferSize(8191);
            reactiveConfig.setInputBufferSize(10240L);
            info.setResteasyReactiveConfig(reactiveConfig);

            HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey83");
            // The ShutdownContext is stored under its class name rather than under a proxykey.
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            BeanFactory initFactory = (BeanFactory) context.getValue("proxykey132");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // The RuntimeValue stored under proxykey139 is read by the three calls below and by
            // the runtimeConfiguration and configureHandlers steps.
            context.putValue("proxykey139",
                    recorder.createDeployment(info,
                            beanContainer,
                            shutdownContext,
                            httpBuildTimeConfig,
                            null,
                            initFactory,
                            launchMode,
                            false));
            // The handlers chain by key: the deployment under proxykey139 yields the initial
            // handler under proxykey140, which both the request handler (proxykey142) and the
            // failure handler (proxykey143) are built from.
            context.putValue("proxykey140",
                    recorder.restInitialHandler((RuntimeValue) context.getValue("proxykey139")));
            context.putValue("proxykey142",
                    recorder.handler((RuntimeValue) context.getValue("proxykey140")));
            context.putValue("proxykey143",
                    recorder.failureHandler((RuntimeValue) context.getValue("proxykey140"),
                            true,
                            true,
                            true,
                            true));
        } catch (Throwable e) {
            // Failures from any step above, including checked ones such as ClassNotFoundException,
            // leave here without wrapping.
            throw sneakyThrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

}
