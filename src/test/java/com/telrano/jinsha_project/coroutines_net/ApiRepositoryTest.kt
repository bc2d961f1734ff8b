package com.telrano.jinsha_project.coroutines_net

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.telrano.jinsha_project.AppTestRunner
import com.telrano.jinsha_project.TestBackend
import stubs.backend.BackendServer
import java.io.File

@RunWith(AppTestRunner::class)
class ApiRepositoryTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = TestBackend.start(File("stubs/backend/seed.json"))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stop()
    }

    @Test
    fun loginByPasswordReturnsAToken() = runBlocking {
        val params = mapOf("type" to "1", "login_account" to "13800000001", "password" to "123456", "ver_code" to "")

        val response = ApiRepository.login(params)

        assertEquals(10000, response.code)
        assertTrue(response.data!!.access_token.isNotEmpty())
    }

    @Test
    fun loginOfAnAccountUnderReviewAnswers40001() = runBlocking {
        val params = mapOf("type" to "1", "login_account" to "13800000002", "password" to "123456", "ver_code" to "")

        assertEquals(40001, ApiRepository.login(params).code)
    }
}
