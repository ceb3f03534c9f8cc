package app.payment.flow;

import app.account.AccountUseCase;
import app.payment.repo.PaymentRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModel extends i2.a_2 {
    public final AccountUseCase accountUserCase;
    public final C1.b_2 events;
    public final C1.b_2 formState;
    public final g3.j products;
    public final PaymentRepository paymentUserCase;
    public final C1.b_2 paymentResultState;
    public final g3.j paypalResult;

    /**
     * Failure messages name the parameters paymentUserCase and accountUserCase, not the Java
     * parameter names.
     */
    public PaymentViewModel(PaymentRepository paymentRepository, AccountUseCase accountUseCase) {
        super();
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentUserCase");
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUserCase");
        this.paymentUserCase = paymentRepository;
        this.accountUserCase = accountUseCase;
        // Starts with no product and empty strings, which satisfy the state's non-null rules.
        this.formState = Z4.g_2.A(this, new CreditCardPaymentUiState(null, "", "", "", "", "", ""));
        // The index-1 supplier reads formState, so formState must be assigned first.
        this.products = new g3.j(new StateSupplier(this, 1));
        this.paymentResultState = a3.a_2.v(this);
        // The index-0 supplier reads paymentResultState, which is assigned on the line above.
        this.paypalResult = new g3.j(new StateSupplier(this, 0));
        this.events = a0.e_2.L(this, new B0.g_2(5, this));
    }

    public final C.j getEvents() {
        return (C.j) this.events.e;
    }

    public final O4.y_2 getProducts() {
        return (O4.y_2) this.products.getValue();
    }
}
