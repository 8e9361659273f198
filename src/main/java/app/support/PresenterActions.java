/*
 * Three handlers with the same parameters: an Integer id, a request mode, request data and the
 * callback to report through.
 */
package app.support;

/**
 * What PresenterTask asks of its host: add, remove or update an entry by id, then report to the
 * callback.
 */
public interface PresenterActions {
    void handleAdd(Integer id, RequestMode mode, RequestData request, ResultCallback callback);

    void handleRemove(Integer id, RequestMode mode, RequestData request, ResultCallback callback);

    void handleUpdate(Integer id, RequestMode mode, RequestData request, ResultCallback callback);
}
