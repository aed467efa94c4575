/*
 * Declares PresenterConfig, a public class with no declared members.
 */
package app.di.presenter;

public class PresenterConfig {
}
