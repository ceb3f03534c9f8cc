// Stands in for androidx.activity.result.ActivityResultCallback<ActivityResult> under its short
// name: b receives the result as a d.a_2.
package d;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void b(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        b(new a_2(result.getResultCode(), result.getData()));
    }
}
