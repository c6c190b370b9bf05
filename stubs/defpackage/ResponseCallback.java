// Stands in for the service client's (Retrofit-shaped) Callback: told the converted body of a 2xx answer,
// or the failure (network error, non-2xx answer, body that does not convert). Called on the callback executor.
package defpackage;

public interface ResponseCallback<T> {
    void onResponse(Call<T> call, T body);

    void onFailure(Call<T> call, Throwable t);
}
