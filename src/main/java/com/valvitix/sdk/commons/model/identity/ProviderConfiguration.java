package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * Settings handed to a capture provider when it is initialized.
 */
public class ProviderConfiguration implements Serializable {
}
