// Short name of f2.FunctionRegistry.functions: the one list of activity function classes.
package f2;

import java.util.ArrayList;

public final class c_2 {
    public static final ArrayList a = FunctionRegistry.functions;

    private c_2() {
    }
}
