package app.common.base

import base.BaseRepository

/** Requests against the data kept on the device. */
class LocalRepository : BaseRepository()
