/*
 * Describes one POST call whose parameters are the subclass's own fields, serialised by Gson;
 * transient fields such as path and mediaType are skipped. sendRequest joins the subclass's base
 * URL with path and adds headers from buildHeader. It writes the body as JSON or form text
 * according to mediaType, executes the call synchronously, and parses a 2xx body into the
 * subclass's concrete T. getTask wraps that blocking call in an Observable so it can run off the
 * main thread.
 */
package com.calvidor.lib.http.transaction;

import com.calvidor.lib.exception.HttpCodeException;
import com.calvidor.lib.http.IRxHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.$Gson$Types;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One POST request: the subclass's non-transient fields are the parameters, sent to
 * getUrl(path) + path; the body of a 2xx answer is parsed into T.
 */
public abstract class OutreachRequest<T> {
    private static final Gson GSON = new Gson();
    private final transient String path;
    /**
     * Only the prefix application/x-www-form-urlencoded switches buildParam to form encoding; any
     * other value sends JSON.
     */
    protected transient String mediaType = "application/json;charset=utf-8";

    public OutreachRequest(String path) {
        this.path = path;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public abstract IRxHttpClient getHttpService();

    public abstract String getUrl(String path);

    /**
     * Overridable hook; the default adds no headers. The two-argument form below copies each entry
     * with header(), which replaces an earlier value of the same name.
     */
    public Map<String, String> buildHeader(IRxHttpClient client) {
        return null;
    }

    public void buildHeader(IRxHttpClient client, Request.Builder builder) {
        Map<String, String> headers = buildHeader(client);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The fields as JSON text; for a form media type the fields form-encoded ("a=1&b=2").
     */
    public Object buildParam() {
        if (!mediaType.startsWith("application/x-www-form-urlencoded")) {
            return toJson(this);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, JsonElement> entry : GSON.toJsonTree(this).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Null fields never reach this loop because Gson drops them by default; nested objects
            // and arrays are sent as their JSON text, e.g. a list field becomes the value [1,2]
            // before encoding.
            form.add(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        // FormBody is built only to percent-encode names and values, and the string is then
        // assembled by hand. For example, fields a=1 and b=x&y give a=1&b=x%26y, which is sent
        // with mediaType as its content type.
        FormBody body = form.build();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < body.size(); i++) {
            text.append(i == 0 ? "" : "&").append(body.encodedName(i)).append('=').append(body.encodedValue(i));
        }
        return text.toString();
    }

    public T sendRequest() throws Exception {
        IRxHttpClient client = getHttpService();
        String base = getUrl(path);
        // Exactly one slash joins base and path. For example, base x/ with path /login drops one
        // slash to give x/login, base x with path login adds one, and a slash on only one side is
        // kept as it is.
        String url = base.endsWith("/") && path.startsWith("/") ? base + path.substring(1)
                : base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
        Request.Builder builder = new Request.Builder().url(url);
        buildHeader(client, builder);
        Object param = buildParam();
        // A subclass may return a ready RequestBody from buildParam; anything else is sent as its
        // string form with mediaType as the content type.
        builder.post(param instanceof RequestBody ? (RequestBody) param
                : RequestBody.create(MediaType.parse(mediaType), String.valueOf(param)));
        // execute() blocks the calling thread; try-with-resources closes the response on every
        // path, including the HttpCodeException thrown for a status outside 2xx.
        try (Response response = client.getOkHttpClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpCodeException(response.code(), response.message());
            }
            // Resolves T against the runtime subclass, e.g. a class Login extends
            // OutreachRequest<User> gives User as the target type for Gson.
            Type type = $Gson$Types.resolve(getClass(), getClass(), OutreachRequest.class.getTypeParameters()[0]);
            return parseResult(response.body().charStream(), type);
        }
    }

    public Observable<T> getTask() {
        return Observable.fromCallable(this::sendRequest);
    }

    public <R> R parseResult(Reader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    public Gson getGson() {
        return GSON;
    }

    public String toJson(Object o) {
        return GSON.toJson(o);
    }
}
