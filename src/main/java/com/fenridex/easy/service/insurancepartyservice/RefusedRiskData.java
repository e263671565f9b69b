package com.fenridex.easy.service.insurancepartyservice;

import com.fenridex.easy.service.Data;

/**
 * One entry of the refused-risk history of an insurance party.
 */
public class RefusedRiskData extends Data {
}
