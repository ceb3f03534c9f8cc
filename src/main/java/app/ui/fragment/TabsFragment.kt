/*
 * Builds the tabbed wallpaper browser, with one pager page per WallpaperCategory. Each page is a
 * ListFragment given its category as an argument, and tab titles come from a string array. The
 * account flow from AccountUseCase shows the buy button only while there is no account. That
 * button opens the shop section of the main activity, and the back button finishes the hosting
 * activity.
 */
package app.ui.fragment

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.dalmenex.wallpaper4k.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.usecase.AccountUseCase
import app.base.BaseFragment
import com.dalmenex.wallpaper4k.databinding.FragmentTabsBinding
import app.ext.collectFlow
import app.insets.WindowInsetsPadding
import app.ui.pager.TabsPagerAdapter
import app.view.clickWithDebounce
import app.wallpaper.category.WallpaperCategory
import app.wallpaper.tab.WallpaperTabModel
import p2.ServiceLocator

@AndroidEntryPoint
class TabsFragment : BaseFragment<FragmentTabsBinding>(R.layout.fragment_tabs, FragmentTabsBinding::bind) {

    /**
     * Whatever injection puts here, onAttach assigns it again after super.onAttach returns, so the
     * ServiceLocator's instance is the one the observers use.
     */
    @Inject
    lateinit var mAccountUserCase: AccountUseCase

    /**
     * ServiceLocator.instance must be set before this fragment attaches; if it is not,
     * checkNotNull throws IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt code generation here: the field is filled from the app's object graph.
        mAccountUserCase = checkNotNull(ServiceLocator.instance).accountUseCase
    }

    override fun initObservers() {
        // A non-null account hides the buy button, and a null one shows it again.
        collectFlow(this, mAccountUserCase.accountFlow) { account ->
            binding.buyButton.isVisible = account == null
        }
    }

    override fun applyContentPadding(contentPadding: WindowInsetsPadding) {
        // Only the top padding changes, set to the inset so the app bar sits below the status bar;
        // the other sides keep their values.
        binding.clTopAppbar.let {
            it.setPadding(
                it.paddingLeft,
                contentPadding.top,
                it.paddingRight,
                it.paddingBottom
            )
        }
    }


    override fun initViews(view: View) {
        binding.apply {
            // Because of the safe cast, the click does nothing when the button's context is not an
            // Activity itself.
            backButton.let { button ->
                button.clickWithDebounce { (button.context as? Activity)?.finish() }
            }
            buyButton.let { button ->
                button.clickWithDebounce {
                    WallpaperMainActivity.start(button.context, R.id.menu_shop)
                }
            }

            // Titles and categories are matched by index. With 5 titles and 4 enum entries, index
            // 4 throws IndexOutOfBoundsException. With fewer titles, the extra categories simply
            // get no tab.
            val categoryList = WallpaperCategory.entries.toList()
            // Each title is paired with the category at the same position
            val categories = requireActivity().resources.getStringArray(R.array.wallpaper_tab_titles)
                .mapIndexed { index, title ->
                    WallpaperTabModel(title, categoryList[index])
                }.toList()
            viewPager.run {
                // childFragmentManager and the view lifecycle tie the pages to this fragment's
                // view.
                adapter =
                    TabsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
                        // Adds one factory lambda per category rather than a ready fragment, so
                        // each ListFragment is only created when its lambda is invoked.
                        categories.forEach { category ->
                            fragments.add {
                                ListFragment().apply {
                                    // The category is stored under the class name, which is the
                                    // key ListFragment.onAttach reads back.
                                    arguments = bundleOf(WallpaperCategory::class.java.name to category.category)
                                }
                            }
                        }
                    }
                // Tab text comes from the same categories list as the pages, so each tab position
                // names the category shown at that page; attach() links the tab layout to the
                // pager.
                TabLayoutMediator(binding.tabLayout, this) { tab, pos ->
                    tab.text = categories[pos].name
                }.attach()
            }
        }
    }
}
