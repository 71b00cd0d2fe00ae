// Stands in for the QQ open SDK's UI listener (not served): how a login, user-info or share call answers.
package share;

public interface ShareCallback {
    void onComplete(Object response);

    void onError(ShareError error);

    void onCancel();

    void onWarning(int code);
}
