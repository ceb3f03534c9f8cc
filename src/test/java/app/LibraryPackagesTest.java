/*
 * Checks the app's library-like packages against fixed values: read-only lists, iterators and
 * generator sequences; name keys, HTTP cache entries, HTTP errors and status codes; and image
 * sources, results, cache keys, animation targets and an SDK check. Robolectric supplies Android
 * classes such as Bitmap, Build and ShapeableImageView on the JVM. Each test builds its own
 * inputs, except the SDK check, which changes static Build values and restores them in a finally
 * block.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.os.Build;
import app.collection.*;
import app.error.FragmentException;
import app.http.*;
import app.image.*;
import app.reporting.NameAndSignature;
import app.util.mapping.*;
import app.util.sequence.GeneratorSequence;
import com.google.android.material.imageview.ShapeableImageView;
import common.Name;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import kotlin.sequences.SequencesKt;
import okhttp3.*;
import okio.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

/** The library-like packages answer their public calls as the library versions do. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPackagesTest {

    /**
     * Supplies only getSize and get over items; every other list call made below, from equals to
     * subList, comes from AbstractReadOnlyList itself.
     */
    private static AbstractReadOnlyList listOf(Object... items) {
        return new AbstractReadOnlyList() {
            @Override public int getSize() { return items.length; }
            @Override public Object get(int index) { return items[index]; }
        };
    }

    @Test
    public void collectionsAndSequences() {
        List<Object> expected = asList("a", "b", null, "b");
        AbstractReadOnlyList list = listOf(expected.toArray());
        // Equality is checked in both directions against an Arrays.asList list holding a null,
        // along with equal hash codes, so the base class must follow the List contract.
        assertTrue(list.equals(expected) && expected.equals(list) && expected.hashCode() == list.hashCode());
        assertEquals("[a, b, null, b]", list.toString());
        // Trace: "b" is first at index 1 and last at 3, null sits at 2, and the absent "z" gives
        // -1.
        assertEquals(asList(1, 3, 2, -1), asList(list.indexOf("b"), list.lastIndexOf("b"), list.indexOf(null), list.lastIndexOf("z")));
        // The list iterator rejects set, so the list cannot be changed through it.
        assertThrows(UnsupportedOperationException.class, () -> list.listIterator().set("c"));
        Object[] self = {"x", null};
        // The array's second slot becomes a list over that same array, so toString must print the
        // self reference as (this Collection) rather than recurse.
        self[1] = listOf(self);
        assertEquals("[x, (this Collection)]", self[1].toString());
        List sub = list.subList(1, 3); // a view, its range checked against the list
        assertEquals(asList("b", null), sub);
        assertEquals(Collections.singletonList(null), sub.subList(1, 2));
        // subList(2, 5) runs past size 4 and throws IndexOutOfBoundsException, while the reversed
        // range (3, 2) throws IllegalArgumentException instead.
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 5));
        assertThrows(IllegalArgumentException.class, () -> list.subList(3, 2));
        // sub covers indices 1 and 2 of the list, so its size is 2 and index 2 is out of range;
        // the message names both numbers.
        assertEquals("index: 2, size: 2", assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2)).getMessage());

        // Trace: left 2 and then 1 give Ready with values 2 and 1; the third call sees left 0 and
        // sets Done, so exactly two values come out.
        AbstractIterator countdown = new AbstractIterator() {
            int left = 2;
            @Override public void computeNext() {
                value = left;
                state = left-- > 0 ? State.Ready : State.Done;
            }
        };
        assertTrue(countdown.hasNext() && countdown.hasNext()); // asking twice does not skip
        // Two next calls give 2 then 1; hasNext then runs computeNext a third time and finds Done.
        assertEquals(asList(2, 1, false), asList(countdown.next(), countdown.next(), countdown.hasNext()));
        assertThrows(NoSuchElementException.class, countdown::next);
        AbstractIterator broken = new AbstractIterator() {
            @Override public void computeNext() { throw new IllegalStateException(); }
        };
        // The first hasNext passes on the IllegalStateException from computeNext; the second
        // expects IllegalArgumentException, so the failed iterator does not retry.
        assertThrows(IllegalStateException.class, broken::hasNext);
        assertThrows(IllegalArgumentException.class, broken::hasNext);

        // The seed gives 1, and each step adds 1 until the step returns null after 3, which ends
        // the sequence.
        GeneratorSequence<Integer> upToThree = new GeneratorSequence<>(() -> 1, n -> n < 3 ? n + 1 : null);
        assertEquals(asList(1, 2, 3), SequencesKt.toList(upToThree));
        Iterator<Integer> again = upToThree.iterator(); // a second pass starts over; next() needs no hasNext()
        assertEquals(asList(1, 2, 3, false), asList(again.next(), again.next(), again.next(), again.hasNext()));
        assertThrows(NoSuchElementException.class, again::next);
        // A null seed yields an empty sequence.
        assertFalse(new GeneratorSequence<Integer>(() -> null, n -> n).iterator().hasNext());
    }

    @Test
    public void reportingHttpAndStatusCodes() {
        String sig = "(I)Ljava/lang/Object;";
        // Four pairs, two of them alike in name text and signature, collapse to three set entries;
        // separate Name instances with equal text count as equal.
        assertEquals(3, new HashSet<>(asList(new NameAndSignature(new Name("get"), sig), new NameAndSignature(new Name("get"), sig),
                new NameAndSignature(new Name("get"), "()V"), new NameAndSignature(new Name("set"), sig))).size());
        // A null signature is refused at construction.
        assertThrows(NullPointerException.class, () -> new NameAndSignature(new Name("get"), null));

        // A 404 response with fixed send and receive times plus cache, link and content-type
        // headers, to be round-tripped through a cache entry.
        Response raw = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(404).message("Not Found").sentRequestAtMillis(100).receivedResponseAtMillis(250)
                .header("Cache-Control", "max-age=60").header("Link", "<http://localhost/a>; rel=next")
                .header("Content-Type", "text/plain; charset=utf-8").build();
        Buffer buffer = new Buffer();
        // writeTo serializes the entry into buffer, and the second CacheEntry parses it back from
        // that same buffer.
        new CacheEntry(new U4.K(raw)).writeTo(new i5.A_2(buffer));
        CacheEntry read = new CacheEntry(new i5.B_2(buffer));
        // The times 100 and 250 survive the round trip, and a plain http request leaves no TLS
        // handshake to store.
        assertEquals(asList(100L, 250L, false), asList(read.sentRequestMillis, read.receivedResponseMillis, read.hasHandshake));
        assertEquals(raw.headers(), read.responseHeaders.real);
        // The max-age=60 header comes back through varyHeaders as a CacheControl of 60 seconds.
        assertEquals(60, ((CacheControl) read.varyHeaders.getValue()).maxAgeSeconds());
        assertEquals("text/plain; charset=utf-8", read.contentType.getValue().toString());
        // Without a Content-Type header, the content type value is null.
        assertNull(new CacheEntry(new U4.K(raw.newBuilder().removeHeader("Content-Type").build())).contentType.getValue());
        Buffer noColon = new Buffer().writeUtf8("1\n2\n0\n1\nbroken\n");
        // The stream named noColon ends in a line without a colon, and parsing it throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CacheEntry(new i5.B_2(noColon)));
        // The message is built from the wrapped response's code 404 and its message Not Found.
        assertEquals("HTTP 404 Not Found", new HttpException(new k5.Q_2(retrofit2.Response.error(ResponseBody.create("", null), raw))).getMessage());
        assertEquals("response == null", assertThrows(NullPointerException.class, () -> new HttpException((k5.Q_2) null)).getMessage());

        // Statuses share codes: CREATED and PENDING map to 0, SUCCESS and COMPLETED to 1, and
        // ERROR to 2.
        Map<PaymentStatus, Integer> codes = OrderStatusMap.INSTANCE.getCodeMap();
        assertEquals(asList(0, 0, 1, 1, 2), asList(codes.get(PaymentStatus.CREATED), codes.get(PaymentStatus.PENDING),
                codes.get(PaymentStatus.SUCCESS), codes.get(PaymentStatus.COMPLETED), codes.get(PaymentStatus.ERROR)));
        assertThrows(NullPointerException.class, () -> new FragmentException(null, "reuse"));
    }

    /**
     * A colour drawable that also reports itself Animatable, so start and stop calls from a target
     * can be seen through running.
     */
    static final class Spinner extends ColorDrawable implements Animatable {
        boolean running;
        @Override public void start() { running = true; }
        @Override public void stop() { running = false; }
        @Override public boolean isRunning() { return running; }
    }

    @Test
    public void imageSourcesResultsAndTargets() throws Exception {
        i5.B_2 bytes = new i5.B_2(Okio.buffer((Source) new Buffer().writeUtf8("img")));
        // BufferSource hands back the same source object until it is closed; closing it also
        // closes bytes, so exhausted then throws.
        BufferSource buffered = new BufferSource(bytes, new DefaultHolder());
        assertSame(bytes, buffered.getSource());
        buffered.close();
        assertThrows(IllegalStateException.class, buffered::getSource);
        assertThrows(IllegalStateException.class, bytes.real::exhausted); // closed with it
        File file = File.createTempFile("snapshot", ".img");
        file.deleteOnExit();
        Files.write(file.toPath(), "snap".getBytes());
        boolean[] released = {false};
        // The lambda records the release, which the assert after close expects to have run.
        SnapshotSource snapshot = new SnapshotSource(i5.y_2.get(file.getPath()), i5.n_2.a, "key", () -> released[0] = true);
        i5.j opened = snapshot.getSource();
        // A second getSource returns the object already opened, not a new reader of the file.
        assertSame(opened, snapshot.getSource());
        assertEquals("snap", new String(opened.E()));
        snapshot.close();
        assertTrue(released[0]);
        assertThrows(IllegalStateException.class, snapshot::getSource);

        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[] {7, 8}));
        // Over two bytes: read gives 7, the array read gets the single byte left, and available
        // reports 1 << 30 while data remains; once the stream is drained, read gives -1 and
        // available 0.
        assertEquals(asList(7, 1, 1 << 30), asList(in.read(), in.read(new byte[4], 0, 4), in.available()));
        assertEquals(asList(-1, 0), asList(in.read(new byte[4]), in.available()));

        BitmapDrawable drawable = new BitmapDrawable(null, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // DrawableResult equality depends on both the drawable and the flag, so flipping the flag
        // alone makes two results unequal.
        assertEquals(new DrawableResult(drawable, true), new DrawableResult(drawable, true));
        assertNotEquals(new DrawableResult(drawable, true), new DrawableResult(drawable, false));
        DecodeRequest request = new DecodeRequest();
        assertEquals(new CacheKey(1, request), new CacheKey(1, request));
        assertEquals(new CacheKey(1, request).hashCode(), new CacheKey(1, request).hashCode());
        assertNotEquals(new CacheKey(1, request), new CacheKey(4, request));
        // A freshly made DecodeRequest makes the key unequal, so keys compare both the number and
        // the request instance.
        assertNotEquals(new CacheKey(1, request), new CacheKey(1, new DecodeRequest()));

        // L0.a_2 runs the shown animation only between its owner's onStart and onStop.
        ShapeableImageView view = new ShapeableImageView(RuntimeEnvironment.getApplication());
        L0.a_2 target = new L0.a_2(view);
        Spinner first = new Spinner(), second = new Spinner();
        view.setImageDrawable(first);
        target.onStart(null);
        assertTrue(first.running);
        target.i(second);
        // After i(second) while started, the test expects first stopped, second running and second
        // shown in the view.
        assertTrue(!first.running && second.running && view.getDrawable() == second);
        target.onStop(null);
        target.i(first);
        // After onStop, the drawable set by i(first) is expected not to be started.
        assertFalse(first.running || second.running);
        assertEquals(target, new L0.a_2(view));

        // L.b_2.a(): API 33+, or a pre-release 32 whose codename sorts at or after Tiramisu.
        int sdk = Build.VERSION.SDK_INT;
        // Build values are static and outlive this test, so the finally block restores SDK_INT and
        // the codename whatever the asserts do.
        try {
            // Passes only when the runner's own SDK already meets the rule.
            assertTrue(L.b_2.a());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
            ShadowBuild.setVersionCodename("REL");
            // SDK 32 with the release codename REL fails the check; naming Tiramisu makes the same
            // SDK pass.
            assertFalse(L.b_2.a());
            ShadowBuild.setVersionCodename("Tiramisu");
            assertTrue(L.b_2.a());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            ShadowBuild.setVersionCodename("REL");
        }
    }
}
