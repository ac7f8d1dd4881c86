/*
 * Defines the singleton bean for the parser resource and supplies it to the container. The
 * constructor keeps a supplier of the parser's reference provider and records the bean types.
 * get() asks the active singleton context for the instance, and that context calls create() when
 * no instance exists yet. create() then builds the resource and fills its parser field through a
 * child creational context.
 */
package org.acme.tika;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.tika.TikaParser;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class TikaParserResource_Bean
implements InjectableBean,
Supplier {
    private final Set types;
    private final Supplier parserSupplier;

    @Override
    public String getIdentifier() {
        return "1GOC1wHYfr538Wv0pQfMdng59qQ";
    }

    @Override
    public Object get() {
        // The bean is its own supplier value, so whoever holds this supplier receives the bean
        // itself.
        return this;
    }

    private TikaParserResource doCreate(CreationalContext creationalContext) {
        TikaParserResource object = new TikaParserResource();
        try {
            InjectableReferenceProvider<TikaParser> injectableReferenceProvider = (InjectableReferenceProvider<TikaParser>) this.parserSupplier.get();
            // A child context ties any dependent parser instance to the resource's creational
            // context, so it is released together with the resource.
            CreationalContextImpl<TikaParser> creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
            object.parser = injectableReferenceProvider.get(creationalContextImpl);
            return object;
        }
        catch (RuntimeException runtimeException) {
            throw new RuntimeException("Error injecting io.quarkus.tika.TikaParser org.acme.tika.TikaParserResource.parser", runtimeException);
        }
    }

    @Override
    public TikaParserResource create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        }
        catch (Exception exception) {
            // Runtime exceptions pass through unchanged, and only checked ones are wrapped in
            // CreationException.
            if (exception instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new CreationException(exception);
        }
    }

    @Override
    public TikaParserResource get(CreationalContext creationalContext) {
        ArcContainer arc = Arc.container();
        // A new creational context is built on every call, and the singleton context uses it only
        // when it must create the instance.
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        Context context = arc.getActiveContext(Singleton.class);
        return (TikaParserResource)context.get(this, creationalContextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TikaParserResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public int hashCode() {
        // The hash is a constant, so any two beans that are equal by identifier also hash alike.
        return 535038133;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean injectableBean) {
            // Equality rests only on the identifier string and matches any InjectableBean that
            // reports the same one.
            return "1GOC1wHYfr538Wv0pQfMdng59qQ".equals(injectableBean.getIdentifier());
        }
        return false;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public TikaParserResource_Bean(Supplier supplier) {
        try {
            this.parserSupplier = supplier;
            // Passing false loads the class without running its static initializers, and it is
            // resolved through the thread's context class loader.
            this.types = Sets.of(Object.class, Class.forName("org.acme.tika.TikaParserResource", false, Thread.currentThread().getContextClassLoader()));
        }
        catch (Throwable throwable) {
            // A ClassNotFoundException escapes unwrapped even though the constructor declares no
            // checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
