package app.common.base

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.Version

/** Asks the server for the newest Android version. */
class AppVersionRequest(private val repository: CommonRequest) : suspend () -> BaseResponse<Version> {
    override suspend fun invoke(): BaseResponse<Version> = repository.commonApi.getAppVersion("android")
}
