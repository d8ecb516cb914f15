// Stand-in for com.realexpayments.hpp.HPPManager (Realex HPP, which no registry here serves): it
// keeps the settings of a card payment page and makes the page's fragment (HPPFragment). That
// page takes no card: it always ends with a declined result. Nothing that is set here, and no key,
// changes that.
package com.realexpayments.hpp;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class HPPManager {
    private String hppRequestProducerURL;
    private String hppURL;
    private String hppResponseConsumerURL;
    private String currency;
    private String payerReference;
    private String merchantId;
    private String language;
    private String billingCode;
    private String billingCountry;
    private String customerNumber;
    private String account;
    private String cardPaymentButtonText;
    private final HashMap<String, String> supplementaryData = new HashMap<>();
    private Map<String, String> additionalHeaders = new HashMap<>();

    public String getHppRequestProducerURL() { return hppRequestProducerURL; }
    public void setHppRequestProducerURL(String url) { hppRequestProducerURL = url; }

    public String getHppURL() { return hppURL; }
    public void setHppURL(String url) { hppURL = url; }

    public String getHppResponseConsumerURL() { return hppResponseConsumerURL; }
    public void setHppResponseConsumerURL(String url) { hppResponseConsumerURL = url; }

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }

    public String getPayerReference() { return payerReference; }
    public void setPayerReference(String payerReference) { this.payerReference = payerReference; }

    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }

    public String getBillingCode() { return billingCode; }
    public void setBillingCode(String billingCode) { this.billingCode = billingCode; }

    public String getBillingCountry() { return billingCountry; }
    public void setBillingCountry(String billingCountry) { this.billingCountry = billingCountry; }

    public String getCustomerNumber() { return customerNumber; }
    public void setCustomerNumber(String customerNumber) { this.customerNumber = customerNumber; }

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }

    public String getCardPaymentButtonText() { return cardPaymentButtonText; }
    public void setCardPaymentButtonText(String text) { cardPaymentButtonText = text; }

    public Map<String, String> getSupplementaryData() { return supplementaryData; }
    public void setSupplementaryData(String key, String value) { supplementaryData.put(key, value); }

    public Map<String, String> getAdditionalHeaders() { return additionalHeaders; }
    public void setAdditionalHeaders(Map<String, String> headers) {
        additionalHeaders = headers == null ? new HashMap<>() : new HashMap<>(headers);
    }

    /** The payment page for the settings made so far. */
    public Fragment newInstance() {
        return new HPPFragment();
    }
}
