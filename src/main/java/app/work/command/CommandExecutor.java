/*
 * Command that delivers one Request to a CommandTarget: a ValueRequest's value goes to onValue,
 * and an ErrorRequest's error goes to onError. Factory creates one executor for each target and
 * request pair.
 */
package app.work.command;

import core.NoBranchMatchedException;

import requests.ErrorRequest;
import requests.Request;
import requests.ValueRequest;

public final class CommandExecutor implements Command {
    private final CommandTarget target;
    private final Request request;

    public static final class Factory implements Command.Factory {
        @Override
        public Command create(CommandTarget target, Request request) {
            return new CommandExecutor(target, request);
        }

        /**
         * All Factory instances are equal and share a class-based hash code, so they are
         * interchangeable as map keys.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Factory;
        }

        @Override
        public int hashCode() {
            return Factory.class.hashCode();
        }
    }

    public CommandExecutor(CommandTarget target, Request request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void execute() {
        Request current = this.request;
        if (current instanceof ValueRequest) {
            this.target.onValue(((ValueRequest) current).getValue());
        } else {
            // Any other Request subtype is rejected with NoBranchMatchedException and reaches
            // neither target callback.
            if (!(current instanceof ErrorRequest)) {
                throw new NoBranchMatchedException();
            }
            this.target.onError(((ErrorRequest) current).getError());
        }
    }
}
