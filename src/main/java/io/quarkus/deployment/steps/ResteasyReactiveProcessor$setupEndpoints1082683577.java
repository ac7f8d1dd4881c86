/*
 * Stores the TikaParserResource bean factory under proxykey122 and the invokers for its
 * extractText and hello methods under proxykey124 and proxykey125. setupDeployment reads these
 * three keys, casting them to one BeanFactory and two Suppliers, so this step must run first. The
 * BeanContainer under proxykey83 must already be present.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints1082683577 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey83");
        context.putValue("proxykey122", recorder.factory(
                "org.acme.tika.TikaParserResource",
                beanContainer));
        // The invoker class names are passed as literal strings, suffixes included.
        context.putValue("proxykey124", recorder.invoker(
                "org.acme.tika.TikaParserResource$quarkusrestinvoker$extractText_dea0ba98cd1e2079a3e6e6ba3cb8339aa2d36b03"));
        context.putValue("proxykey125", recorder.invoker(
                "org.acme.tika.TikaParserResource$quarkusrestinvoker$hello_e747664148511e1e5212d3e0f4b40d45c56ab8a1"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
