package E0;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Resumption frame for i.b: n keeps the value it resumes with, p its state label, o its receiver.
 */
public final class c_2 extends m3.c_2 {
   public i f;
   public J0.i g;
   public Object h;
   public Object i_2;
   public ObjectRef j;
   public ObjectRef k;
   public ObjectRef l;
   public ObjectRef m;
   public Object n;
   public int p;
   public final i o;

   public c_2(i owner, k3.d_2 completion) {
      super(completion);
      this.o = owner;
   }

   @Override
   public final Object n(Object result) {
      this.n = result;
      // Sign bit on the label: the suspend function resumes from the stored state.
      this.p |= Integer.MIN_VALUE;
      return i.b(this.o, null, null, null, null, this);
   }
}
