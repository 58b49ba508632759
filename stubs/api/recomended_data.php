[{"app_name":"Red","app_icon":"http://127.0.0.1:8000/api/red.png","app_link":"https://apps.example/red"},
{"app_name":"Green","app_icon":"http://127.0.0.1:8000/api/green.png","app_link":"https://apps.example/green"},
{"app_name":"Plain","app_icon":"","app_link":"https://apps.example/plain"}]
