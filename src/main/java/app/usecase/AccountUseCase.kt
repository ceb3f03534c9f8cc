package app.usecase

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The local coin account; it exists once coins have been bought. */
data class Account(val coins: Int)

/** Keeps the coin balance in MMKV; no server holds it. */
class AccountRepository {

    private val state by lazy { MutableStateFlow(read()) }

    val account: Flow<Account?> get() = state

    val coins: Int get() = state.value?.coins ?: 0

    /** Credits bought coins. */
    @Synchronized
    fun refresh(coins: Int) = write(this.coins + coins)

    /** Takes amount coins off the balance; false, and nothing changes, when the balance is lower. */
    @Synchronized
    fun spend(amount: Int): Boolean {
        val balance = coins
        if (balance < amount) return false
        write(balance - amount)
        return true
    }

    private fun read(): Account? =
        MMKV.defaultMMKV().decodeInt(KEY, -1).takeIf { it >= 0 }?.let { Account(it) }

    private fun write(balance: Int) {
        MMKV.defaultMMKV().encode(KEY, balance)
        state.value = Account(balance)
    }

    private companion object {
        const val KEY = "account_coins"
    }
}

class AccountUseCase {
    val repository = AccountRepository()

    /** Emits null while no coins were ever bought. */
    val accountFlow: Flow<Account?> get() = repository.account
}
