/*
 * Connects the gdx-pay PurchaseManager to the app's PaymentManager API, installing the store at
 * construction and again when the network comes back or the app resumes. Store callbacks arriving
 * through PurchaseObserver are re-posted to the libGDX application thread. There they update the
 * purchased flag in PurchaseInfoRepository and notify both the broadcast PaymentEventListeners and
 * the single current install, purchase or restore listener. Purchases and restores are attempted
 * only while purchaseManager.installed() is true; otherwise the matching error path runs. config
 * holds the PurchaseManagerConfig from the latest install, and its first offer names the product
 * to buy.
 */
package com.sybeno.tkl.apps.free.payment

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.pay.PurchaseManager
import com.badlogic.gdx.pay.PurchaseManagerConfig
import com.badlogic.gdx.pay.PurchaseObserver
import com.badlogic.gdx.pay.Transaction
import com.badlogic.gdx.utils.GdxRuntimeException
import com.badlogic.gdx.utils.Timer
import com.sybeno.tkl.apps.free.PurchaseInfoRepository
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.network.NetworkStateRegistry
import com.sybeno.tkl.service.api.payment.PaymentEventListener
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.ui.di.CanMakePayments

class TklGdxPayPaymentManager(
        private val purchaseInfoRepository: PurchaseInfoRepository,
        private val mustAutoRestorePurchases: Boolean,
        private val configurator: PurchaseManagerConfigurator,
        private val canMakePayments: CanMakePayments,
        private val eventListeners: Collection<PaymentEventListener>,
        networkStateRegistry: NetworkStateRegistry,
        private val application: Application,
        val purchaseManager: PurchaseManager
) : PurchaseObserver, PaymentManager {

    /**
     * These are single per-operation callbacks set by setInstallListener, restorePurchases and
     * startPurchaseRequest; the handle* callbacks call them with safe calls, so a null one is
     * skipped.
     */
    private var currentInstallListener: InstallListener? = null
    private var currentPurchaseListener: PurchaseListener? = null
    private var currentRestoreListener: RestoreListener? = null
    /**
     * Copied from mustAutoRestorePurchases on each install and read in handleInstall to decide
     * whether to start an automatic restore.
     */
    private var autoRestorePurchasesAfterInstall = false
    /**
     * Set by the lifecycle dispose callback; once it is true, postRunnable drops every posted
     * store callback.
     */
    internal var applicationIsDisposing = false
    /**
     * Replaced on every install; identifierForActiveOffer reads it.
     */
    private var config: PurchaseManagerConfig? = null

    /**
     * The first install runs before the network and lifecycle listeners are registered, and config
     * is assigned before install hands this object to the purchase manager.
     */
    init {
        installPurchaseSystem()

        networkStateRegistry.setListener { isConnected ->
            onNetworkStateChanged(isConnected)
        }

        application.addLifecycleListener(object : LifecycleListener {
            override fun resume() {
                // On devices without payment support, the store is disposed on every resume and no
                // install retry is scheduled.
                if (!canMakePayments()) {
                    // if payments cannot be made on this device then dispose the purchaseManager
                    purchaseManager.dispose()
                    return
                }

                retryInstallsToSupportSlowWifiReconnect()
            }

            // Four delayed checks at 0.1, 2, 5 and 15 seconds give a slow Wi-Fi reconnect time to
            // finish; each task checks installed() when it fires, so once the store reports
            // installed, the later tasks do nothing.
            private fun retryInstallsToSupportSlowWifiReconnect() {
                retryInstallIfNotInstalled(0.1f)
                retryInstallIfNotInstalled(2f)
                retryInstallIfNotInstalled(5f)
                retryInstallIfNotInstalled(15f)
            }

            private fun retryInstallIfNotInstalled(delayInSeconds: Float) {
                Timer.schedule(object : Timer.Task() {
                    override fun run() {
                        if (!purchaseManager.installed()) {
                            installPurchaseSystem()
                        }
                    }
                }, delayInSeconds)
            }

            override fun pause() {
                // not needed
            }

            override fun dispose() {
                applicationIsDisposing = true
            }

        })
    }

    /**
     * Rebuilds config from the configurator every time, so each retry installs with a fresh config
     * and with this object as the observer.
     */
    internal fun installPurchaseSystem() {
        config = createConfig()
        autoRestorePurchasesAfterInstall = mustAutoRestorePurchases
        purchaseManager.install(this, config, autoRestorePurchasesAfterInstall)
    }

    private fun createConfig(): PurchaseManagerConfig {
        val config = PurchaseManagerConfig()
        configurator.configure(config)
        return config
    }

    /**
     * Only a change to connected triggers an install, and only while the store is not yet
     * installed.
     */
    private fun onNetworkStateChanged(isConnected: Boolean) {
        // we need to retry if the system is not installed when the network connection gets re-established!
        if (isConnected && !purchaseManager.installed()) {
            installPurchaseSystem()
        }
    }

    /**
     * A null listener, as used by the automatic restore, still lets handleRestore update the
     * stored flag. When the store is not installed, the error is posted like a store callback, so
     * any listener hears about it later on the application thread.
     */
    override fun restorePurchases(listener: RestoreListener?) {
        assert(currentRestoreListener == null)

        currentRestoreListener = listener

        if (purchaseManager.installed()) {
            purchaseManager.purchaseRestore()
        } else {
            handleRestoreError(GdxRuntimeException("not installed"))
        }
    }

    override fun isPurchased() = purchaseInfoRepository.isPurchased()

    /**
     * Buys the product named by the first offer in config; if the store is not installed, the
     * failure goes through handlePurchaseError just as a store error would.
     */
    override fun startPurchaseRequest(listener: PurchaseListener) {
        assert(currentPurchaseListener == null)

        currentPurchaseListener = listener

        if (purchaseManager.installed()) {
            purchaseManager.purchase(identifierForActiveOffer())
        } else {
            handlePurchaseError(Exception("PurchaseSystem not installed"))
        }
    }

    private fun identifierForActiveOffer(): String {
        // Index 0 is the first offer that configurator.configure added; the !! throws if config
        // was never set.
        val offer = config!!.getOffer(0)
        val identifier = offer.identifier
        return identifier
    }

    /**
     * libGDX postRunnable runs the task on the application's render thread, so repository and
     * listener updates from posted callbacks happen there.
     */
    private fun postRunnable(runnable: Runnable) {
        if (!applicationIsDisposing) {
            // it is possible that the application is disposing, and that a new runnable got added
            application.postRunnable(runnable)
        }
    }

    /**
     * Reports the current purchased flag to every event listener, then starts the optional
     * automatic restore, and only after that notifies the install listener.
     */
    override fun handleInstall() {
        postRunnable(Runnable {
            println("Installed payment service.")
            for (listener in eventListeners) {
                listener.installSucceeded(isPurchased())
            }

            if (autoRestorePurchasesAfterInstall) {
                restorePurchases(null)
            }

            currentInstallListener?.onInstall()
        })
    }

    /**
     * Unlike the other callbacks, this one is not posted, so event listeners run on the thread the
     * store calls from, even while the application is disposing.
     */
    override fun handleInstallError(e: Throwable) {
        logThrowableOccurred(e, "Failed to install payment service")

        for (listener in eventListeners) {
            listener.installFailed(e)
        }
    }

    private fun logThrowableOccurred(e: Throwable, message: String) {
        System.err.println(message + ", exception: " + e)
        e.printStackTrace(System.err)
    }

    override fun handleRestore(transactions: Array<Transaction>) {
        postRunnable(Runnable {

            val invalidProducts = ArrayList<String>()

            // The first transaction that passes isCorrectProductAndStillValid marks the product
            // bought, notifies success and ends the task, so later transactions are not examined.
            for (transaction in transactions) {
                val s = transactionToString(transaction)
                println(s)
                if (isCorrectProductAndStillValid(transaction)) {
                    val s1 = "TRANSACTION - handleRestore - markAsPurchased: " + transaction.identifier
                    println(s1)
                    purchaseInfoRepository.markAsPurchased()
                    currentRestoreListener?.onRestoreSuccess()
                    return@Runnable
                }

                invalidProducts.add(transaction.identifier)
            }

            // This is reached only when no transaction matched. For transactions "x" and "y" that
            // both fail the check, the flag is cleared and the restore listener gets "x / y"; an
            // empty array clears the flag and reports an empty string.
            purchaseInfoRepository.markAsCancelled()
            notifyRestoreFailed(invalidProducts)
        })
    }

    /**
     * Both conditions must hold: a transaction for the configured product that is no longer
     * purchased still counts as invalid.
     */
    private fun isCorrectProductAndStillValid(transaction: Transaction): Boolean =
        configurator.productCode() == transaction.identifier && transaction.isPurchased

    override fun setInstallListener(listener: InstallListener?) {
        currentInstallListener = listener
    }

    /**
     * Returns early without a restore listener, as with the automatic restore, so nothing is
     * joined or reported.
     */
    private fun notifyRestoreFailed(invalidProducts: ArrayList<String>) {
        if (currentRestoreListener == null) {
            return
        }
        val productCodes = invalidProducts.joinToString(" / ")
        currentRestoreListener?.onRestoreInvalidProduct(productCodes)
    }

    /**
     * Event listeners always hear about the error; the current restore listener hears about it
     * only if one was given.
     */
    override fun handleRestoreError(e: Throwable) {
        postRunnable(Runnable {

            logThrowableOccurred(e, "Error on restore")

            for (listener in eventListeners) {
                listener.restoreFailed(e)
            }

            currentRestoreListener?.onRestoreError(e)
        })
    }

    /**
     * Unlike restore, this path makes no product-code check: the flag is set, and event listeners
     * receive the transaction's cost and currency.
     */
    override fun handlePurchase(transaction: Transaction) {
        postRunnable(Runnable {

            println("handlePurchase")
            val s = transactionToString(transaction)
            println(s)

            purchaseInfoRepository.markAsPurchased()

            for (listener in eventListeners) {
                listener.purchaseSucceeded(transaction.purchaseCost, transaction.purchaseCostCurrency)
            }

            currentPurchaseListener?.onPurchaseSuccess()
        })
    }

    override fun handlePurchaseError(e: Throwable) {
        postRunnable(Runnable {
            logThrowableOccurred(e, "handlePurchaseError ")

            for (listener in eventListeners) {
                listener.purchaseFailed(e)
            }

            currentPurchaseListener?.onPurchaseError(e)
        })
    }

    /**
     * Cancellation writes false to the stored flag whatever it held before, then tells the current
     * purchase listener.
     */
    override fun handlePurchaseCanceled() {
        postRunnable(Runnable {

            println("handlePurchaseCanceled")

            purchaseInfoRepository.markAsCancelled()

            currentPurchaseListener?.onPurchaseCancelled()
        })
    }

    /**
     * resume uses this to choose between disposing the store and scheduling install retries.
     */
    internal fun canMakePayments(): Boolean {
        return canMakePayments.deviceSupportsPayments()
    }

    /**
     * Looks up the configured product's localized price synchronously; any RuntimeException from
     * the store is logged, reported to event listeners and turned into a null result.
     */
    override fun getCategoryPrice(): String? {
        try {
            val information = purchaseManager.getInformation(configurator.productCode())
            return information.localPricing
        } catch (e: RuntimeException) {
            logThrowableOccurred(e, "getCategoryPrice() failed")

            for (listener in eventListeners) {
                listener.getCategoryPriceFailed(e)
            }

            return null
        }

    }

    /**
     * Builds a multi-line dump of every Transaction field for the console logging in the restore
     * and purchase callbacks.
     */
    private fun transactionToString(transaction: Transaction): String {
        val s = "--------------------------------------------------TRANSACTION: identifier: " + transaction.identifier + "\n" +
                "TRANSACTION: storeName: " + transaction.storeName + "\n" +
                "TRANSACTION: orderId: " + transaction.orderId + "\n" +
                "TRANSACTION: requestId: " + transaction.requestId + "\n" +
                "TRANSACTION: userId: " + transaction.userId + "\n" +
                "TRANSACTION: purchaseTime: " + transaction.purchaseTime + "\n" +
                "TRANSACTION: purchaseText: " + transaction.purchaseText + "\n" +
                "TRANSACTION: purchaseCost: " + transaction.purchaseCost + "\n" +
                "TRANSACTION: purchaseCostCurrency: " + transaction.purchaseCostCurrency + "\n" +
                "TRANSACTION: reversalTime: " + transaction.reversalTime + "\n" +
                "TRANSACTION: reversalText: " + transaction.reversalText + "\n" +
                "TRANSACTION: transactionData: " + transaction.transactionData + "\n" +
                "TRANSACTION: transactionDataSignature: " + transaction.transactionDataSignature + "\n"
        return s
    }

}
