// Stand-in for MVVMHabit's LoggingInterceptor: writes requests and responses to the Android log.
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = builder.level == Level.HEADERS || builder.level == Level.BODY;
        // Request bodies are never logged, even at BODY, unlike MVVMHabit's interceptor, which
        // prints them too.
        Log.println(builder.type, builder.requestTag, request.method() + " " + request.url() + (headers ? "\n" + request.headers() : ""));
        Response response = chain.proceed(request);
        String body = builder.level == Level.BODY ? "\n" + response.peekBody(1 << 20).string() : "";
        Log.println(builder.type, builder.responseTag, response.code() + " " + request.url() + (headers ? "\n" + response.headers() : "") + body);
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int type = Log.DEBUG;
        private String requestTag = "Request", responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
