/*
 * Builds each Airplane from the shared resource provider, a banner resource name and the name and
 * slogan providers. A new Airplane is made on every call and none is cached.
 */
package com.sybeno.tkl.ui.category.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

import javax.inject.Provider;

/**
 * Reads the name and slogan on every create, so a new airplane follows the current native language.
 */
public class AirplaneFactoryImpl implements AirplaneFactory {

    private ResourceProvider resourceProvider;
    private String appLogoAirplaneBannerResourceName;
    /**
     * The name and slogan are held as providers rather than strings, so their values are not fixed
     * when the factory is built.
     */
    private Provider<String> applicationName;
    private Provider<String> applicationSlogan;

    public AirplaneFactoryImpl(ResourceProvider resourceProvider, String appLogoAirplaneBannerResourceName,
            Provider<String> applicationName, Provider<String> applicationSlogan) {
        this.resourceProvider = resourceProvider;
        this.appLogoAirplaneBannerResourceName = appLogoAirplaneBannerResourceName;
        this.applicationName = applicationName;
        this.applicationSlogan = applicationSlogan;
    }

    @Override
    public Airplane create() {
        // Both get() calls happen here, once per airplane, so an airplane keeps the text it was
        // built with.
        return new Airplane(resourceProvider, appLogoAirplaneBannerResourceName, applicationName.get(), applicationSlogan.get());
    }
}
