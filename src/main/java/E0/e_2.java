package E0;

import J0.m_2;

/**
 * Resumption frame for c on owner n: m keeps the value it resumes with, o its state label.
 */
public final class e_2 extends m3.c_2 {
   public i f;
   public z0.b_2 g;
   public J0.i h;
   public Object i;
   public m_2 j;
   public z0.c_2 k;
   public int l;
   public Object m;
   public int o;
   public final i n;

   public e_2(i owner, k3.d_2 completion) {
      super(completion);
      this.n = owner;
   }

   @Override
   public final Object n(Object result) {
      this.m = result;
      // Sign bit on the label: the suspend function resumes from the stored state.
      this.o |= Integer.MIN_VALUE;
      return this.n.c(null, null, null, null, null, this);
   }
}
