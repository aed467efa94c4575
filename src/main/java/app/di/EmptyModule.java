/*
 * Declares a Dagger module with no bindings, so including it adds nothing to a component's graph.
 */
package app.di;

import dagger.Module;

@Module
public class EmptyModule {
}
