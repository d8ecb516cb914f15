/*
 * Assembles a graph of providers from an AppModule. The Builder first creates a context provider
 * and a LayoutInflater provider, then a ModelProvider, and passes all three into four further
 * providers stored as fields. Every provider except the ModelProvider is wrapped with
 * ScopedProvider.of. The build order is required because each later provider is given the fields
 * set before it.
 */
package app.di2;

import android.view.LayoutInflater;

import app.di4.AppModule;
import app.di4.ModelProvider;
import app.di4.ViewProvider;

import app.inject.ContextHolder;
import app.inject.SwitchingProvider;

import presentation.NavigatorProvider;
import presentation.PresenterFactory;
import presentation.PresenterProvider;
import presentation.ReceiverProvider;
import presentation.RepositoryProvider;
import presentation.ScreenComponent;
import presentation.ScreenModule;
import presentation.ViewRenderer;

import javax.inject.Provider;

import scope.ScopedProvider;

public final class DependencyGraph {
    public Provider<ContextHolder> contextProvider;
    public ModelProvider inflaterModule;
    public Provider<LayoutInflater> inflaterProvider;
    public Provider<PresenterFactory> presenterProvider;
    public Provider<ScreenComponent> screenProvider;
    public Provider<RepositoryProvider> navigatorProvider;
    public Provider<ViewRenderer> viewRendererProvider;

    public static final class Builder {
        /**
         * Must be assigned before build; it is read once there and passed to the context, inflater
         * and model providers.
         */
        public AppModule module;

        public final DependencyGraph build() {
            AppModule appModule = this.module;
            // Without a module nothing is constructed and the method falls through to the
            // exception below.
            if (appModule != null) {
                DependencyGraph dependencyGraph = new DependencyGraph();
                // The context and inflater fields are set first because the four providers below
                // read them. Moving these lines later would hand those providers null references.
                dependencyGraph.contextProvider = ScopedProvider.of(new SwitchingProvider(appModule, 1));
                dependencyGraph.inflaterProvider = ScopedProvider.of(new ViewProvider(appModule, 0));
                // Built directly and not wrapped in ScopedProvider, this one ModelProvider object
                // is passed to all four providers that follow.
                dependencyGraph.inflaterModule = new ModelProvider(appModule);
                // The four providers below take the same three arguments in the same order:
                // context provider, inflater provider, model provider.
                dependencyGraph.presenterProvider = ScopedProvider.of(new PresenterProvider(dependencyGraph.contextProvider, dependencyGraph.inflaterProvider, dependencyGraph.inflaterModule));
                dependencyGraph.screenProvider = ScopedProvider.of(new ScreenModule(dependencyGraph.contextProvider, dependencyGraph.inflaterProvider, dependencyGraph.inflaterModule));
                dependencyGraph.navigatorProvider = ScopedProvider.of(new ReceiverProvider(dependencyGraph.contextProvider, dependencyGraph.inflaterProvider, dependencyGraph.inflaterModule));
                dependencyGraph.viewRendererProvider = ScopedProvider.of(new NavigatorProvider(dependencyGraph.contextProvider, dependencyGraph.inflaterProvider, dependencyGraph.inflaterModule));
                return dependencyGraph;
            }
            // The message is AppModule's canonical class name followed by " must be set", so a
            // missing module fails at build time, not later.
            throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
    }
}
