/*
 * Carries a bank-list reply as a numeric result code, a message and the list of BankItem entries,
 * each set and read through plain accessors with no checks.
 */
package com.snail.pay.data;

import java.util.List;

public class BankListResponse {
    private int code;
    private String message;
    /**
     * Package-private, so code in this package can read or replace the list directly as well as
     * through the accessors.
     */
    List<BankItem> banks;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<BankItem> banks) {
        this.banks = banks;
    }
}
