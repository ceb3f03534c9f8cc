package E0;

/**
 * Resumption frame for k_2.b on owner i: h holds the resumed value, j the label.
 */
public final class j extends m3.c_2 {
   public k_2 f;
   public i g;
   public Object h;
   public int j;
   public final k_2 i;

   public j(k_2 owner, k3.d_2 completion) {
      super(completion);
      this.i = owner;
   }

   @Override
   public final Object n(Object result) {
      this.h = result;
      // Sign bit on the label: the suspend function resumes from the stored state.
      this.j |= Integer.MIN_VALUE;
      return this.i.b(null, this);
   }
}
