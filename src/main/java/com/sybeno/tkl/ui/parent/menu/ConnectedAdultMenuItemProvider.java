/*
 * Produces the eight entries of the adults menu in a fixed order: five that forward to
 * AdultMenuItemProviderListener and three that open links. Texts come from the bundle of the
 * current native language, fetched on each getMenuItems() call. Each item's Runnable reads the
 * shared listener field when clicked, not when built.
 */
package com.sybeno.tkl.ui.parent.menu;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Menu items of the connected flavour: the parent screens, reached through the listener, and the
 * web links, opened in the browser with the URL read at click time.
 */
public class ConnectedAdultMenuItemProvider implements AdultMenuItemProvider {

    private final Provider<String> websiteUrl;
    private final Provider<String> facebookUrl;
    private final Provider<String> moreAppsUrl;
    private final NativeLanguageRepository nativeLanguageRepository;
    private final Application application;
    /**
     * Null until setListener() is called. The item runnables read this field at click time, so
     * items may be created before wiring but must not be clicked before it, and a later
     * setListener() redirects existing items.
     */
    private AdultMenuItemProviderListener listener;

    public ConnectedAdultMenuItemProvider(Provider<String> websiteUrl, Provider<String> facebookUrl, Provider<String> moreAppsUrl,
                                          NativeLanguageRepository nativeLanguageRepository, Application application) {
        this.websiteUrl = websiteUrl;
        this.facebookUrl = facebookUrl;
        this.moreAppsUrl = moreAppsUrl;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.application = application;
    }

    @Override
    public void setListener(AdultMenuItemProviderListener listener) {
        this.listener = listener;
    }

    @Override
    public List<MenuItem> getMenuItems() {
        // Every call builds new MenuItem objects, so a list taken earlier keeps the texts of the
        // language that was current at that time.
        I18NBundle bundle = nativeLanguageRepository.getBundle();
        List<MenuItem> items = new ArrayList<MenuItem>();
        // Insertion order is display order, because AdultsMenu adds labels in list order.
        items.add(new MenuItem(bundle.get("menu.item.test.results"), new Runnable() {
            @Override
            public void run() {
                listener.onTestResults();
            }
        }));
        items.add(new MenuItem(bundle.get("menu.item.language"), new Runnable() {
            @Override
            public void run() {
                listener.onChangeNativeLanguage();
            }
        }));
        items.add(new MenuItem(bundle.get("menu.item.invite.friends"), new Runnable() {
            @Override
            public void run() {
                listener.onInviteFriends();
            }
        }));
        items.add(new MenuItem(bundle.get("menu.item.rate"), new Runnable() {
            @Override
            public void run() {
                listener.onRateApp();
            }
        }));
        items.add(new MenuItem(bundle.get("menu.item.about"), new Runnable() {
            @Override
            public void run() {
                listener.onAbout();
            }
        }));
        items.add(createUrlItem(bundle.get("menu.item.website"), websiteUrl));
        items.add(createUrlItem(bundle.get("menu.item.facebook"), facebookUrl));
        items.add(createUrlItem(bundle.get("menu.item.more.apps"), moreAppsUrl));
        return items;
    }

    /**
     * The Provider is queried inside run(), so the URL is resolved on every click and handed to
     * openURI through libGDX's Net of the given Application.
     */
    private MenuItem createUrlItem(String text, final Provider<String> url) {
        return new MenuItem(text, new Runnable() {
            @Override
            public void run() {
                application.getNet().openURI(url.get());
            }
        });
    }
}
