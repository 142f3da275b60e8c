// Stand-in for the ad SDK's ad request. The stand-in ad service needs nothing from it.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The agent is dropped in this stub, while the SDK's builder keeps it on the request.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
