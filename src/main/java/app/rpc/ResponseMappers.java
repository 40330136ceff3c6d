/*
 * Supplies minimal implementations of four interfaces in one stateless class. intercept returns
 * the response unchanged, mapEvent and convert only cast their input, accept ignores its
 * arguments, and apply turns a task's Bundle into a NotificationMessage.
 */
package app.rpc;

import android.content.Intent;
import android.os.Bundle;

import coroutines.ContinuationFrame;

import events.EventData;
import events.EventParams;

import jo.u_2;

import encode.LoginClickAction;

import results.Response;

import app.support.BodyConverter;

import mapping.EventMapper;
import mapping.MappingStrategy;
import mapping.ResponseKind;

import http.HttpPayload;

import messages.NotificationMessage;

import tasks.TaskContinuation;
import tasks.TaskHandle;

import app.webbridge.ResponseInterceptor;

public final class ResponseMappers implements EventMapper, BodyConverter, TaskContinuation, ResponseInterceptor {

    /**
     * The three constants hold no state and run identical code, so they differ only by identity.
     */
    public static final ResponseMappers PASS_THROUGH_MAPPER = new ResponseMappers();

    public static final ResponseMappers ACTIVITY_MAPPER = new ResponseMappers();

    public static final ResponseMappers UNIT_MAPPER = new ResponseMappers();

    @Override
    public Response intercept(Response response, LoginClickAction options) {
        return response;
    }

    @Override
    public Object mapEvent(EventData event, ResponseKind responseClass, MappingStrategy strategy) {
        // A non-EventParams event fails with ClassCastException; responseClass and strategy are
        // not consulted.
        return (EventParams) event;
    }

    @Override
    public Object accept(String str, ContinuationFrame continuation) {
        return u_2.a;
    }

    @Override
    public Object convert(Object from) {
        return (HttpPayload) from;
    }

    @Override
    public Object apply(TaskHandle task) {
        final Intent intent = (Intent) ((Bundle) task.result()).getParcelable("notification_data");
        // A Bundle without a notification_data Intent yields null rather than a message.
        return intent != null ? new NotificationMessage(intent) : null;
    }
}
