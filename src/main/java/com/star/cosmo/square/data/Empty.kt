package com.star.cosmo.square.data

/** The data of an answer that carries none. */
class Empty
