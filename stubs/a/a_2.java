// Stands in for the image loader's source-metadata base class under its short name.
package a;

public class a_2 {
    protected a_2(int kind) {
    }
}
