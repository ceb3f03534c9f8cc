/*
 * Drives the wallpaper feature under Robolectric: the main list, the detail screen, coin payment
 * and unlocking, saving a downloaded image into a service folder, and the live wallpaper engine
 * that decodes it. Every test reaches the app's objects through ServiceLocator.instance, and every
 * URL comes from url(), so requests go to the backend taken in startBackend. Results that arrive
 * off the main thread are waited for with await(), which idles the main looper between polls. The
 * services' inUse flags are static and outlive a test, so freeServices() clears both after each
 * test.
 */
package app.wallpaper

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.usecase.Account
import app.wallpaper.category.WallpaperCategory
import app.wallpaper.entity.WallpaperEntity
import app.wallpaper.tab.WallpaperListAdapter
import backend.BackendStandIn
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.app.service.ImageWallpaperService
import com.dalmenex.wallpaper4k.app.service.ImageWallpaperService2
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperDetailActivity
import com.dalmenex.wallpaper4k.app.ui.activity.WallpaperMainActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import p2.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class WallpaperJobsTest {
    /**
     * Set in startBackend before each test; url() reads its base URL, so no url() call may come
     * before it.
     */
    private lateinit var backend: BackendStandIn
    /**
     * Read again on each access, so it always names the Application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * checkNotNull fails the test at once with an IllegalStateException if the application start
     * left ServiceLocator.instance null, rather than failing later with a NullPointerException.
     */
    private val graph get() = checkNotNull(ServiceLocator.instance)

    @Before
    fun startBackend() {
        // Taken before every test so that url() and the app's HTTP clients have a backend to
        // reach.
        backend = BackendStandIn.shared()
    }

    @After
    fun freeServices() {
        // inUse is static on both service classes, so setLockedWallpaper and
        // engineDecodesFirstFile would otherwise leave true behind for the next test.
        ImageWallpaperService.inUse = false
        ImageWallpaperService2.inUse = false
    }

    /**
     * Appends the path to baseUrl() unchanged, with no separator added; for example,
     * "images/2.png" becomes the base URL followed directly by images/2.png.
     */
    private fun url(path: String) = backend.baseUrl() + path

    /** Runs the main looper until done() holds (downloads run on other threads). */
    private fun await(what: String, done: () -> Boolean) {
        // Allows at most 500 rounds of an idle and a 10 ms sleep, so a wait gives up after roughly
        // five seconds plus the time the idles take.
        repeat(500) {
            // Idling runs the callbacks posted to the main thread, such as those a finished
            // download posts, before done() is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        // Reached only when done() was false in all 500 rounds; the label tells which wait ran
        // out.
        fail("timed out waiting for $what")
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * bindings exist when it is returned.
     */
    private fun openDetail(intent: Intent) =
        Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()

    /**
     * "params_wallpaper" is the extra under which the detail screen is handed its entity.
     */
    private fun openDetail(wallpaper: WallpaperEntity) =
        openDetail(Intent(app, WallpaperDetailActivity::class.java).putExtra("params_wallpaper", wallpaper))

    /** The first tab lists the backend's images and offers coins; a click opens the detail with the coin price. */
    @Test
    fun listThenDetail() {
        val main = Robolectric.buildActivity(WallpaperMainActivity::class.java).setup().get()
        var list: RecyclerView? = null
        // The list is looked up again on every poll because the tab may not have added its view
        // yet; the wait ends when it shows the two images the backend lists.
        await("the image list") {
            list = main.findViewById(R.id.rv_wallpaper)
            list?.adapter?.itemCount == 2
        }
        // No layout pass happens on its own here, so the list is measured and laid out at 1080 by
        // 1920 by hand; without this, findViewHolderForAdapterPosition(0) finds no holder to
        // click.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val buy = main.findViewById<View>(R.id.buy_button)!!
        assertEquals(View.VISIBLE, buy.visibility) // no coins bought yet

        // nextStartedActivity removes the intent it returns, so the intent started by the buy
        // click is the next one read below.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, opened.component!!.className)
        buy.performClick()
        // The -1 default makes a missing "params_tab_id" extra fail the check instead of matching
        // by chance.
        assertEquals(R.id.menu_shop, shadowOf(main).nextStartedActivity.getIntExtra("params_tab_id", -1))

        // The recorded intent is launched as it was started, with the entity the list put into it.
        val detail = openDetail(opened)
        val binding = detail.binding
        // The price label is shown only once the price has loaded, so the test waits for it before
        // reading the text.
        await("the coin price") { binding.txtCoinCount.visibility == View.VISIBLE }
        assertEquals("5 coins", binding.txtCoinCount.text.toString())
        await("the picture") { binding.imgWallpaper.drawable != null }

        // The preview hides the set button and a tap on the picture brings it back.
        binding.btnPreview.performClick()
        assertEquals(View.GONE, binding.btnSetWallpaper.visibility)
        binding.imgWallpaper.performClick()
        assertEquals(View.VISIBLE, binding.btnSetWallpaper.visibility)

        // Once paid for, the list shows the wallpaper as free too.
        graph.accountUseCase.repository.refresh(5)
        // Paying for the wallpaper changes the unlocked ids; the list reacts, and its first item,
        // the one clicked, loses its coin flag.
        binding.btnSetWallpaper.performClick()
        await("the list update") { !(list!!.adapter as WallpaperListAdapter).items[0].requiresCoins }
    }

    /** A wallpaper whose id was unlocked lists as free; the others cost coins. */
    @Test
    fun unlockedIdsListAsFree() = runBlocking {
        // Unlocked ids are image URLs, and they are emitted before load(), so the load sees them:
        // images/2.png lists as free (false) and the other image still costs coins (true).
        graph.unlockUseCase.unlockedIds.emit(setOf(url("images/2.png")))
        val images = graph.wallpaperRepository.load(WallpaperCategory.IMAGES)
        assertEquals(listOf(true, false), images.map { it.requiresCoins })
    }

    /** A locked wallpaper is paid for, saved into the free service's folder, and that service is offered. */
    @Test
    fun setLockedWallpaper() {
        val account = graph.accountUseCase.repository
        // refresh(5) gives the account enough coins for the 5-coin price; the balance is read
        // after it, so the later check measures only the payment.
        account.refresh(5)
        val coins = account.coins
        // With the first service marked in use, the save goes to the second service's folder,
        // inUse2, and the chooser offers ImageWallpaperService2.
        ImageWallpaperService.inUse = true
        val wallpaper = WallpaperEntity(5, url("dynamic/3.png"), true)
        val detail = openDetail(wallpaper)

        detail.binding.btnSetWallpaper.performClick()
        var started: Intent? = null
        // The started intent is kept when found, because reading nextStartedActivity removes it
        // from the queue.
        await("the live wallpaper chooser") { shadowOf(detail).nextStartedActivity?.also { started = it } != null }
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started!!.action)
        assertEquals(ComponentName(app, ImageWallpaperService2::class.java),
            started!!.getParcelableExtra<ComponentName>("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"))
        // For example, a balance of 12 before the click ends at 7.
        assertEquals(coins - 5, account.coins)
        assertTrue(wallpaper.id in graph.unlockUseCase.unlockedIds.value)
        assertEquals(View.GONE, detail.binding.txtCoinCount.visibility)
        // The folder ends up holding only the downloaded file, named after the last segment of its
        // URL.
        assertArrayEquals(arrayOf("3.png"), File(app.filesDir, "wallpaper/inUse2").list())
    }

    /** With too few coins nothing is spent or unlocked and the shop tab opens. */
    @Test
    fun tooFewCoinsOpensShop() {
        val account = graph.accountUseCase
        val coins = account.repository.coins
        // The price is one more than the balance, so the account is exactly one coin short
        // whatever its balance is.
        val wallpaper = WallpaperEntity(coins + 1, url("dynamic/4.png"), true)
        val detail = openDetail(wallpaper)

        detail.binding.btnSetWallpaper.performClick()
        var started: Intent? = null
        await("the shop") { shadowOf(detail).nextStartedActivity?.also { started = it } != null }
        assertEquals(WallpaperMainActivity::class.java.name, started!!.component!!.className)
        assertEquals(R.id.menu_shop, started!!.getIntExtra("params_tab_id", -1))
        assertEquals(coins, account.repository.coins)
        assertFalse(wallpaper.id in graph.unlockUseCase.unlockedIds.value)
    }

    /** When the download fails the user is told and no service is offered. */
    @Test
    fun failedSaveStartsNothing() {
        // The entity is not locked, so no payment comes before the download, and the path is one
        // the backend serves no file for.
        val detail = openDetail(WallpaperEntity(5, url("missing/12.png"), false))
        detail.binding.btnSetWallpaper.performClick()
        await("the message") { ShadowToast.getTextOfLatestToast() == "The wallpaper could not be downloaded" }
        // After the failure no activity was started, so no wallpaper service was offered.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    /** Bought coins are credited; a wallpaper unlocked before is not paid for again. */
    @Test
    fun unlockPaysOnce() = runBlocking {
        val account = graph.accountUseCase
        account.repository.refresh(3)
        // The price equals the whole balance. For example, after refresh(3) with a balance of 3,
        // the first unlock spends 3 and leaves 0. The second unlock still returns true and takes
        // nothing, so the account stays at Account(0).
        val wallpaper = WallpaperEntity(account.repository.coins, url("images/1.png"), true)
        assertTrue(graph.unlockUseCase.unlock(wallpaper))
        assertTrue(graph.unlockUseCase.unlock(wallpaper))
        assertEquals(Account(0), account.accountFlow.first())
    }

    /** The target folder ends up holding only the new file; a failed download leaves it as it was. */
    @Test
    fun saverReplacesFolderContents() = runBlocking {
        val target = File(app.filesDir, "wallpaper/inUse").apply { mkdirs() }
        // A file that is already in the folder shows that a successful save removes what was there
        // before.
        File(target, "old.png").writeText("old")
        // WallpaperSaver is called like a function and returns true when the download and the save
        // succeed.
        assertTrue(WallpaperSaver(url("dynamic/5.png"), "wallpaper/inUse")())
        assertArrayEquals(arrayOf("5.png"), target.list())

        // The failed download returns false and leaves the earlier 5.png in place.
        assertFalse(WallpaperSaver(url("missing/10.png"), "wallpaper/inUse")())
        assertArrayEquals(arrayOf("5.png"), target.list())
    }

    /** The engine decodes the first file of its folder and marks its service in use while it lives. */
    @Test
    fun engineDecodesFirstFile() {
        val dir = File(app.filesDir, "wallpaper/inUse2").apply { mkdirs() }
        // A 4 by 3 RGB PNG, so the decoded bitmap's width can be checked against 4.
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", File(dir, "a.png"))
        val service = Robolectric.setupService(ImageWallpaperService2::class.java)
        val engine = service.onCreateEngine() as WallpaperEngine
        // No system binds the engine here: give it the (non-preview) wrapper attach() would set.
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", allocate("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))

        // The engine is created with a null SurfaceHolder, because none exists here.
        engine.onCreate(null)
        assertTrue(ImageWallpaperService2.inUse)
        assertNotNull(engine.bitmap)
        assertEquals(4, engine.bitmap.width)
        engine.onDestroy()
        assertFalse(ImageWallpaperService2.inUse)
    }

    /**
     * allocateInstance creates an object without running any constructor, so the wrapper class
     * needs no arguments. It is looked up by name with Class.forName.
     */
    private fun allocate(className: String): Any {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, Class.forName(className))
    }
}
