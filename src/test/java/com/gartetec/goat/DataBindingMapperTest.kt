/*
 * Inflates one layout from each module through DataBindingUtil and checks four things about the
 * resulting binding: its exact class, its registration on the root view, that the root tag was
 * consumed, and that every View field declared by the generated binding base class was filled. The
 * inflater is wrapped in the app theme so that theme attributes in the layouts resolve.
 */
package com.gartetec.goat

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gartetec.goat.basic.databinding.ActivityWebBindingImpl
import com.gartetec.goat.english.databinding.ActivityMainBindingImpl
import com.gartetec.goat.features.databinding.ActivityLessonBindingImpl
import com.gartetec.goat.features.databinding.FragmentFollowReadingBindingImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * DataBindingUtil's mapper chain (app mapper → english → basic and features) binds a layout of each
 * module to its own binding class, with every view the binding keeps found in the layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingMapperTest {
    @Test
    fun eachModuleLayoutResolvesToItsBindingWithEveryBoundView() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.gartetec.goat.english.R.style.Base_Theme_StudyEnglish))
        mapOf(
            com.gartetec.goat.english.R.layout.activity_main to ActivityMainBindingImpl::class.java,
            com.gartetec.goat.basic.R.layout.activity_web to ActivityWebBindingImpl::class.java,
            com.gartetec.goat.features.R.layout.activity_lesson to ActivityLessonBindingImpl::class.java,
            com.gartetec.goat.features.R.layout.fragment_follow_reading to FragmentFollowReadingBindingImpl::class.java,
        ).forEach { (layout, impl) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // assertSame compares the Class objects, so the mapper chain must return exactly this
            // Impl class and no other binding class.
            assertSame(impl, binding.javaClass)
            // getBinding looks the binding up through its root view, so inflate must have
            // registered it there.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // A null tag shows that binding consumed the layout tag it matched on. ResourcesTest
            // sees that tag still set after plain inflation.
            assertNull(binding.root.tag)
            // The view fields are read from the superclass because the generated Impl extends the
            // abstract binding class that declares them. The check fails if a binding keeps no
            // views at all.
            val views = impl.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
            assertTrue(views.isNotEmpty())
            // The assertion message names the binding and field that came back null.
            views.forEach { assertNotNull("${impl.simpleName}.${it.name}", it.get(binding)) }
        }
    }
}
