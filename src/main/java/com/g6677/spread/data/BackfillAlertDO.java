package com.g6677.spread.data;

/**
 * One app of the backfill ("more") list, shown when no app of the alert list has weight.
 */
public class BackfillAlertDO extends NormalAlertDO {
}
