package com.ix.locker;

public final class R {
}
