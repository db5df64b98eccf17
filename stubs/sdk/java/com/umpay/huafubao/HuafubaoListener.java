// Stand-in for the Huafubao phone-bill pay SDK's listener.
package com.umpay.huafubao;

public interface HuafubaoListener {

	boolean onError(int errorCode, String errorMsg);
}
