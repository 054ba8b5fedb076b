package app.common.base

/** What the application sets up at start. */
class InitConfig
