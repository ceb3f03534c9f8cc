// Stands in for Retrofit's exception-catching response body: e holds the read failure.
package k5;

import java.io.IOException;

public class y_2 {
    public IOException e;
}
