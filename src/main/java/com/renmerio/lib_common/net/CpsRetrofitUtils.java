/*
 * Creates Retrofit service interfaces for the middle-service API and for other base URLs.
 * createDefaultApi and createApi both build their Config through getConfig, which pairs scalar and
 * Gson converters with a fixed interceptor chain; create takes a ready Config. All three obtain a
 * ThreadRetrofit from RetrofitServerClient, and only createDefaultApi keeps it, through a weak
 * reference, for reuse. buildGson installs lenient adapters so blank numeric values and
 * empty-object strings decode to defaults instead of failing.
 */
package com.renmerio.lib_common.net;

import android.text.TextUtils;

import com.renmerio.basemodule.net.intercept.CacheControlInterceptor;
import com.renmerio.basemodule.net.intercept.NetControlInterceptor;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.net.intercept.ChipsSignInterceptor;
import com.renmerio.lib_common.net.intercept.ComCookieInterceptor;
import com.renmerio.lib_common.net.intercept.ComLoadingInterceptor;
import com.renmerio.lib_common.net.intercept.NewLoginOutInterceptor;
import com.altenex.dggdokit.net.LogInterceptor;
import com.altenex.library.net.Config;
import com.altenex.net.RetrofitServerClient;
import com.altenex.net.ThreadRetrofit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class CpsRetrofitUtils {

    /**
     * Held weakly, so once nothing else references the ThreadRetrofit it can be collected, and
     * createDefaultApi builds a new one on its next call.
     */
    private static WeakReference<ThreadRetrofit> defaultRetrofit;

    public static <K> K createDefaultApi(Class<K> kClass) {
        // Reads the reference once into a local, so the instance cannot be cleared between the
        // null check and create.
        ThreadRetrofit retrofit = defaultRetrofit == null ? null : defaultRetrofit.get();
        if (retrofit == null) {
            // The default base URL is the app base URL plus a fixed service path ending in a
            // slash, which Retrofit requires of a base URL that has a path.
            String baseUrl = CpsConstant.getAppBaseUrl() + "/crisps-c-middle-service-api/";
            Config config = getConfig(baseUrl);
            retrofit = RetrofitServerClient.getInstance().retrofit(config);
            defaultRetrofit = new WeakReference<>(retrofit);
        }
        return retrofit.create(kClass);
    }

    /**
     * Nothing is cached here: each call builds a fresh Config, Gson and set of interceptor
     * instances before asking RetrofitServerClient for a ThreadRetrofit.
     */
    public static <K> K createApi(String baseUrl, Class<K> kClass) {
        Config config = getConfig(baseUrl);
        ThreadRetrofit threadRetrofit = RetrofitServerClient.getInstance().retrofit(config);
        return threadRetrofit.create(kClass);
    }

    /**
     * Uses the caller's Config as is, so the converters and interceptors from getConfig are
     * present only if that Config already has them.
     */
    public static <T> T create(Config config, Class<T> tclass) {
        ThreadRetrofit threadRetrofit = RetrofitServerClient.getInstance().retrofit(config);
        return threadRetrofit.create(tclass);
    }

    public static Config getConfig(String baseUrl) {
        //支持String类型返回
        ArrayList<Converter.Factory> factories = new ArrayList<>();
        // Retrofit asks converter factories in list order, so the scalars factory gets String and
        // primitive bodies before Gson sees them; Gson handles everything else.
        factories.add(ScalarsConverterFactory.create());
        Gson gson = buildGson();
        factories.add(GsonConverterFactory.create(gson));

        // ChipsSignInterceptor leads this chain and adds the sign and request headers; the client
        // built in ComRxHttpUtils has no such interceptor.
        return Config.getDefault(baseUrl,
                new ChipsSignInterceptor(),
                new ComLoadingInterceptor(),
                new NewLoginOutInterceptor(),
                new ComCookieInterceptor(),
                new CacheControlInterceptor(),
                new NetControlInterceptor(),
                new LogInterceptor())
                .newBuilder().setConverterFactories(factories).build();
    }

    /**
     * String 类型的值可能是 “{}”，转成空字符串；数值类型为空或 "null" 时取 0
     */
    private static Gson buildGson() {
        // Each adapter is registered for both the boxed and the primitive type because Gson
        // matches adapters by exact type; without this, an int field would bypass
        // IntegerDefaultAdapter.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerDefaultAdapter())
                .registerTypeAdapter(int.class, new IntegerDefaultAdapter())
                .registerTypeAdapter(Double.class, new DoubleDefaultAdapter())
                .registerTypeAdapter(double.class, new DoubleDefaultAdapter())
                .registerTypeAdapter(Long.class, new LongDefaultAdapter())
                .registerTypeAdapter(long.class, new LongDefaultAdapter())
                .registerTypeAdapter(String.class, new StringDefaultAdapter())
                .create();
        return gson;
    }

    private static class StringDefaultAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

        @Override
        public String deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
            try {
                // getAsJsonObject throws for a primitive, and that exception is caught, so a plain
                // string falls through to getAsString. Only the exact text "{}" maps to "".
                // Another object such as {"a":1} also reaches getAsString, which throws for a
                // JsonObject.
                final String s = json.getAsJsonObject().toString();
                if ("{}".equals(s)) {
                    return "";
                }
            } catch (final Exception ignore) {
            }
            return json.getAsString();
        }

        @Override
        public JsonElement serialize(final String src, final Type typeOfSrc, final JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    private static class LongDefaultAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

        @Override
        public Long deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
            try {
                // For a JSON string or number this yields its text: "" or "null" gives 0, while
                // "42" goes on to getAsLong and gives 42. If getAsString itself throws, the
                // exception is ignored and getAsLong decides.
                final String s = json.getAsString();
                if (TextUtils.isEmpty(s) || "null".equals(s)) {
                    return 0L;
                }
            } catch (final Exception ignore) {
            }
            try {
                return json.getAsLong();
            } catch (final NumberFormatException e) {
                // Text that is not a number, such as "abc", surfaces as Gson's JsonSyntaxException
                // rather than a NumberFormatException.
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(final Long src, final Type typeOfSrc, final JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    private static class DoubleDefaultAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

        @Override
        public Double deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
            try {
                // Same rule as the Long adapter: "" or "null" give 0.0, and "2.5" gives 2.5
                // through getAsDouble.
                final String s = json.getAsString();
                if (TextUtils.isEmpty(s) || "null".equals(s)) {
                    return 0d;
                }
            } catch (final Exception ignore) {
            }
            try {
                return json.getAsDouble();
            } catch (final NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(final Double src, final Type typeOfSrc, final JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    private static class IntegerDefaultAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
            try {
                // "" or "null" give 0, and "7" gives 7 through getAsInt. The JSON string "7.5"
                // fails Integer parsing and becomes a JsonSyntaxException.
                final String s = json.getAsString();
                if (TextUtils.isEmpty(s) || "null".equals(s)) {
                    return 0;
                }
            } catch (final Exception ignore) {
            }
            try {
                return json.getAsInt();
            } catch (final NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(final Integer src, final Type typeOfSrc, final JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
