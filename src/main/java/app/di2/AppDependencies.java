/*
 * Contract exposing app-level objects: the Application, two configuration sources and a
 * string-keyed map of ContextHolder providers.
 */
package app.di2;

import android.app.Application;

import app.inject.AppConfig;
import inject.ConfigProvider;
import app.inject.ContextHolder;

import java.util.Map;

import javax.inject.Provider;

public interface AppDependencies {
    AppConfig getAppConfig();

    Application getApplication();

    ConfigProvider getConfig();

    Map<String, Provider<ContextHolder>> getProviders();
}
