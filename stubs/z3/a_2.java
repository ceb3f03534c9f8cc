package z3;

import kotlin.ranges.IntProgression;

/** Stands in for kotlin.ranges.IntProgression, with first/last/step readable as fields c/d/e. */
public class a_2 extends IntProgression {
    public final int c;
    public final int d;
    public final int e;

    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.c = getFirst();
        this.d = getLast();
        this.e = getStep();
    }

    public static a_2 of(IntProgression progression) {
        return new a_2(progression.getFirst(), progression.getLast(), progression.getStep());
    }
}
