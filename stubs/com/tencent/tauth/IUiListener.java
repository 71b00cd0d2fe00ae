// Stands in for the QQ open SDK's UI listener (not served): how a login, user-info or share call answers.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
