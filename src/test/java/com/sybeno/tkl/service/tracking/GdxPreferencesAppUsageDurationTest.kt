/*
 * Measures GdxPreferencesAppUsageDuration against a clock the test moves and a proxy Application.
 * The proxy hands out Robolectric-backed preferences and keeps the lifecycle listeners it is
 * given, so the test can pause and resume by hand and start a second instance as a new launch.
 */
package com.sybeno.tkl.service.tracking

import android.content.Context
import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.backends.android.AndroidPreferences
import com.sybeno.tkl.standard.library.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class GdxPreferencesAppUsageDurationTest {
    private var now = 0L
    private val clock = object : Clock {
        override fun currentTimeInMillis() = now
    }
    private val listeners = mutableListOf<LifecycleListener>()
    private val application = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Application::class.java)) { _, method, args ->
        when (method.name) {
            "getPreferences" -> AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences(args[0] as String, Context.MODE_PRIVATE))
            "addLifecycleListener" -> listeners.add(args[0] as LifecycleListener)
            else -> null
        }
    } as Application

    @Test
    fun usageIsCountedInWholeMinutesWithoutThePausesAndKeptAcrossLaunches() {
        val duration = GdxPreferencesAppUsageDuration(clock)
        duration.initWithApplication(application)
        now += minutes(3) + 30_000
        // 3 minutes 30 seconds counts as 3, since a partial minute is dropped.
        assertEquals(3, duration.durationInMinutes)

        listeners.single().pause()
        // The ten paused minutes are not counted: 3.5 plus 2 running minutes is 5.5, reported as
        // 5.
        now += minutes(10)
        listeners.single().resume()
        now += minutes(2)
        assertEquals(5, duration.durationInMinutes)

        // The pause comes before the second launch, which reads 5, so the total must already be in
        // the shared preferences.
        listeners.single().pause()
        val nextLaunch = GdxPreferencesAppUsageDuration(clock)
        nextLaunch.initWithApplication(application)
        assertEquals(5, nextLaunch.durationInMinutes)
    }

    private fun minutes(count: Long) = count * 60_000
}
