// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), not served by a registry: account types.
package com.tendcloud.tenddata;

public class TDAccount {
    public enum AccountType {
        REGISTERED
    }
}
