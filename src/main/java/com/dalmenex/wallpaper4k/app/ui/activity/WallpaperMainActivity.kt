/*
 * Hosts the main screen: a bottom navigation bar drives a two-page pager whose swiping is
 * disabled, so pages change only through the bar. A tab can be requested through the
 * "params_tab_id" extra, which initView applies by selecting that menu item, and start() builds
 * such an intent. When the application implements b_2, onCreate keeps the object returned by
 * getActivityComponent().b() and fills its d field, and onDestroy clears that field again.
 */
package com.dalmenex.wallpaper4k.app.ui.activity

import B0.j
import com.dalmenex.wallpaper4k.databinding.ActivityWallpaperMainBinding as WallpaperMainBinding
import app.payment.creditcard.ActionDispatcher
import app.payment.creditcard.ActivityContextListener
import app.payment.creditcard.BackPressCallback
import app.payment.creditcard.TabFragmentFactory
import app.payment.creditcard.WallpaperMainBinder.INSTANCE as WallpaperMainBinder
import Z4.g_2
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import b.o_2
import app.ui.pager.TabsPagerAdapter as TabPagerAdapter
import e3.b_2
import app.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.view.View
import com.dalmenex.wallpaper4k.R

class WallpaperMainActivity  : BaseActivity<WallpaperMainViewModel, WallpaperMainBinding>(R.layout.activity_wallpaper_main, WallpaperMainBinder)
    , b_2 {

    override fun onBeforeCreate() {
        o_2.a(this)
    }

    /**
     * Set in onCreate only when the application implements b_2, and stays null otherwise, so
     * onDestroy then has nothing to clear.
     */
    private var componentManager: j? = null
    /**
     * Volatile so that the unlocked first check in getActivityComponent sees an instance fully
     * published by another thread.
     */
    @Volatile private var activityComponent: c3.b_2? = null
    private val componentLock = Any()
    @JvmField var injected: Boolean = false

    init {
        // Registered at construction so it is attached before onCreate makes the context
        // available.
        addOnContextAvailableListener(ActivityContextListener(this, 3))
    }

    /**
     * 懒加载创建组件，双重检查加锁保证只实例化一次
     */
    fun getActivityComponent(): c3.b_2 {
        if (activityComponent == null) {
            synchronized(componentLock) {
                if (activityComponent == null) {
                    activityComponent = c3.b_2(this)
                }
            }
        }
        // Never null here, because both paths above end with the field assigned.
        return activityComponent!!
    }
    /**
     * Delegates c() of b_2 to the lazily created object, so the first call also creates it.
     */
    override fun c(): Any = getActivityComponent().c()

    override fun initView() {
        with(binding) {
            // A null tint keeps the menu icons' own colors instead of tinting them.
            bottomNavigation.itemIconTintList = null
            // Inside with(binding), this is the binding, so the dispatcher receives the binding
            // and not the activity.
            bottomNavigation.setOnItemSelectedListener(ActionDispatcher(1, this))
            // With only two pages, a limit of one also keeps the other tab's page alive once it
            // has been shown.
            viewPager.offscreenPageLimit = 1
            // 禁止滑动切换页签
            viewPager.setUserInputEnabled(false)
            // Page order follows the order of adding: FIRST_TAB is position 0 and SECOND_TAB is
            // position 1.
            viewPager.adapter = TabPagerAdapter(supportFragmentManager, lifecycle).apply {
                fragments.add(TabFragmentFactory.FIRST_TAB)
                fragments.add(TabFragmentFactory.SECOND_TAB)
            }
            // Bound to the activity's lifecycle, so the callback only handles back presses while
            // the activity is at least started.
            onBackPressedDispatcher.addCallback(this@WallpaperMainActivity,
                BackPressCallback(this@WallpaperMainActivity, 0))
            // -1 means no tab was requested; any other value is a menu item id, and assigning
            // selectedItemId runs the item-selected listener as a tap would.
            val idTab = intent.getIntExtra("params_tab_id", -1)
            if (idTab != -1) {
                binding.bottomNavigation.selectedItemId = idTab
            }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val vmFactory = super.getDefaultViewModelProviderFactory()
        // The result of g_2.m, built from the default factory, is returned in place of the default
        // factory.
        return g_2.m(this, vmFactory)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application
        // When the application does not implement b_2, nothing is stored and componentManager
        // stays null.
        if (application is b_2) {
            componentManager = getActivityComponent().b()
            val componentManager = componentManager
            if (componentManager != null) {
                // d is filled from a() only while it is still null, so a value already set is
                // kept.
                if (componentManager.d == null) {
                    componentManager.d = a()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the d field that onCreate filled; a null componentManager makes this a no-op.
        componentManager?.d=null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val idTab = this@WallpaperMainActivity.intent.getIntExtra("params_tab_id", -1)
        if (idTab != -1) {
            binding.bottomNavigation.selectedItemId = idTab
        }
    }

    /** The settings button in the home tab's top bar (android:onClick in fragment_tabs). */
    fun openSettings(view: View) = startActivity(Intent(this, SettingsActivity::class.java))

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Opens (or returns to) the main screen on the tab whose bottom-navigation menu item id is
         * [tabId].
         */
        @JvmStatic
        fun start(context: Context, tabId: Int) {
            // CLEAR_TOP removes any activities above an existing instance of this screen in the
            // task.
            val intent = Intent(context, WallpaperMainActivity::class.java)
                .putExtra("params_tab_id", tabId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A context that is not an Activity has no task to launch into, so Android requires
            // NEW_TASK here.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
